/*
 * A no-argument callback. Each invoke forwards to onFirstCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2 and returns its result, and the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda2A implements Function0 {
    public ClaimCardMasonryPreviewLambda2A() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2.onFirstCardClick();
    }

    public ClaimCardMasonryPreviewLambda2A(int i) {}
}
