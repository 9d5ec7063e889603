/*
 * Adapts a Kotlin no-argument function that returns whatever
 * ComposableSingletons$ServiceDetailsCardPreviewsKt$3.onClickNoOp returns.
 */
package life.league.claims.presentation.widgets.servicedetails;

import kotlin.jvm.functions.Function0;

public final class ServiceDetailsPreviewThree implements Function0 {
    public ServiceDetailsPreviewThree() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ServiceDetailsCardPreviewsKt$3.onClickNoOp();
    }

    public ServiceDetailsPreviewThree(int i) {
    }
}
