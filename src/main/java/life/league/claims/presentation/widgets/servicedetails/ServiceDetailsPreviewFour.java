/*
 * Adapts a Kotlin no-argument function that returns whatever
 * ComposableSingletons$ServiceDetailsCardPreviewsKt$4.onClickNoOp returns.
 */
package life.league.claims.presentation.widgets.servicedetails;

import kotlin.jvm.functions.Function0;

public final class ServiceDetailsPreviewFour implements Function0 {
    public ServiceDetailsPreviewFour() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ServiceDetailsCardPreviewsKt$4.onClickNoOp();
    }

    public ServiceDetailsPreviewFour(int i) {
    }
}
