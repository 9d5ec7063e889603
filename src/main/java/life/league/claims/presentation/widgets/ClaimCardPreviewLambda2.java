/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$ClaimCardPreviewsKt$2.onClick(). The int constructor ignores its argument.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimCardPreviewLambda2 implements Function0 {
    public ClaimCardPreviewLambda2() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardPreviewsKt$2.onClick();
    }

    public ClaimCardPreviewLambda2(int i) {}
}
