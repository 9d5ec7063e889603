/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$ClaimCardPreviewsKt$1.onClick(). Neither constructor stores anything.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimCardPreviewLambda1 implements Function0 {
    public ClaimCardPreviewLambda1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardPreviewsKt$1.onClick();
    }

    public ClaimCardPreviewLambda1(int i) {}
}
