/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$ClaimCardPreviewsKt$4.onClick(). The int constructor ignores its argument.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimCardPreviewLambda4 implements Function0 {
    public ClaimCardPreviewLambda4() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardPreviewsKt$4.onClick();
    }

    public ClaimCardPreviewLambda4(int i) {}
}
