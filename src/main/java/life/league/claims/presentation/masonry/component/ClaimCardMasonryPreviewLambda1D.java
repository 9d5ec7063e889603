/*
 * A no-argument callback. Each invoke forwards to onFourthCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1 and returns its result, and neither
 * constructor keeps state.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda1D implements Function0 {
    public ClaimCardMasonryPreviewLambda1D() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1.onFourthCardClick();
    }

    public ClaimCardMasonryPreviewLambda1D(int i) {}
}
