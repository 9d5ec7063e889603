/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$ClaimCardPreviewsKt$7.onClick(). Neither constructor stores anything.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimCardPreviewLambda7 implements Function0 {
    public ClaimCardPreviewLambda7() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardPreviewsKt$7.onClick();
    }

    public ClaimCardPreviewLambda7(int i) {}
}
