/*
 * A no-argument callback. Each invoke forwards to onFifthCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2 and returns its result, and the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda2E implements Function0 {
    public ClaimCardMasonryPreviewLambda2E() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2.onFifthCardClick();
    }

    public ClaimCardMasonryPreviewLambda2E(int i) {}
}
