/*
 * Adapts a Kotlin no-argument function that returns the result of
 * ComposableSingletons$ServiceDetailsCardPreviewsKt$1.onClickNoOp.
 */
package life.league.claims.presentation.widgets.servicedetails;

import kotlin.jvm.functions.Function0;

public final class ServiceDetailsPreviewOne implements Function0 {
    public ServiceDetailsPreviewOne() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ServiceDetailsCardPreviewsKt$1.onClickNoOp();
    }

    public ServiceDetailsPreviewOne(int i) {
    }
}
