/*
 * A no-argument callback. Each invoke forwards to onThirdCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2 and returns its result, and the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda2C implements Function0 {
    public ClaimCardMasonryPreviewLambda2C() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$2.onThirdCardClick();
    }

    public ClaimCardMasonryPreviewLambda2C(int i) {}
}
