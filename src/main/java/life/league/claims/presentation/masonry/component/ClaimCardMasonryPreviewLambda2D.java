/*
 * A no-argument callback. Each invoke forwards to onFourthCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2 and returns its result, and neither
 * constructor keeps state.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda2D implements Function0 {
    public ClaimCardMasonryPreviewLambda2D() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2.onFourthCardClick();
    }

    public ClaimCardMasonryPreviewLambda2D(int i) {}
}
