/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$ClaimCardPreviewsKt$3.onClick(). Neither constructor stores anything.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimCardPreviewLambda3 implements Function0 {
    public ClaimCardPreviewLambda3() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardPreviewsKt$3.onClick();
    }

    public ClaimCardPreviewLambda3(int i) {}
}
