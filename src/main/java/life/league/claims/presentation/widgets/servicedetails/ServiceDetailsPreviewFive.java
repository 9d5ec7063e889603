/*
 * Adapts a Kotlin no-argument function that returns whatever
 * ComposableSingletons$ServiceDetailsCardPreviewsKt$5.onClickNoOp returns.
 */
package life.league.claims.presentation.widgets.servicedetails;

import kotlin.jvm.functions.Function0;

public final class ServiceDetailsPreviewFive implements Function0 {
    public ServiceDetailsPreviewFive() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ServiceDetailsCardPreviewsKt$5.onClickNoOp();
    }

    public ServiceDetailsPreviewFive(int i) {
    }
}
