/*
 * A no-argument callback. Each invoke forwards to onSixthCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1 and returns its result, and neither
 * constructor keeps state.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda1F implements Function0 {
    public ClaimCardMasonryPreviewLambda1F() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1.onSixthCardClick();
    }

    public ClaimCardMasonryPreviewLambda1F(int i) {}
}
