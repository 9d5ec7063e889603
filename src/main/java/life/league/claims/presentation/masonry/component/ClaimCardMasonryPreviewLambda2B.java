/*
 * A no-argument callback. Each invoke forwards to onSecondCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2 and returns its result, and neither
 * constructor keeps state.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda2B implements Function0 {
    public ClaimCardMasonryPreviewLambda2B() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2.onSecondCardClick();
    }

    public ClaimCardMasonryPreviewLambda2B(int i) {}
}
