/*
 * A no-argument callback. Each invoke forwards to onFifthCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1 and returns its result, and the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda1E implements Function0 {
    public ClaimCardMasonryPreviewLambda1E() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1.onFifthCardClick();
    }

    public ClaimCardMasonryPreviewLambda1E(int i) {}
}
