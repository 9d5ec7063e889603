/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$ClaimCardPreviewsKt$6.onClick(). The int constructor ignores its argument.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimCardPreviewLambda6 implements Function0 {
    public ClaimCardPreviewLambda6() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardPreviewsKt$6.onClick();
    }

    public ClaimCardPreviewLambda6(int i) {}
}
