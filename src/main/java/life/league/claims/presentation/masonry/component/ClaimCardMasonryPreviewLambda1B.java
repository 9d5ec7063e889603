/*
 * A no-argument callback. Each invoke forwards to onSecondCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1 and returns its result, and neither
 * constructor keeps state.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda1B implements Function0 {
    public ClaimCardMasonryPreviewLambda1B() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1.onSecondCardClick();
    }

    public ClaimCardMasonryPreviewLambda1B(int i) {}
}
