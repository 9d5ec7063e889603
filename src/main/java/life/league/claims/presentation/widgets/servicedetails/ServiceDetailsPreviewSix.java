/*
 * Adapts a Kotlin no-argument function that returns the result of
 * ComposableSingletons$ServiceDetailsCardPreviewsKt$6.onClickNoOp.
 */
package life.league.claims.presentation.widgets.servicedetails;

import kotlin.jvm.functions.Function0;

public final class ServiceDetailsPreviewSix implements Function0 {
    public ServiceDetailsPreviewSix() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ServiceDetailsCardPreviewsKt$6.onClickNoOp();
    }

    public ServiceDetailsPreviewSix(int i) {
    }
}
