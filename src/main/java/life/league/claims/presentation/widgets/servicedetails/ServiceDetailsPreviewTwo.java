/*
 * Adapts a Kotlin no-argument function that returns the result of
 * ComposableSingletons$ServiceDetailsCardPreviewsKt$2.onClickNoOp.
 */
package life.league.claims.presentation.widgets.servicedetails;

import kotlin.jvm.functions.Function0;

public final class ServiceDetailsPreviewTwo implements Function0 {
    public ServiceDetailsPreviewTwo() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ServiceDetailsCardPreviewsKt$2.onClickNoOp();
    }

    public ServiceDetailsPreviewTwo(int i) {
    }
}
