/*
 * A no-argument callback. Each invoke forwards to onThirdCardClick on
 * ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1 and returns its result, and the int
 * constructor ignores its argument.
 */
package life.league.claims.presentation.masonry.component;

import kotlin.jvm.functions.Function0;

public final class ClaimCardMasonryPreviewLambda1C implements Function0 {
    public ClaimCardMasonryPreviewLambda1C() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimCardMasonryComponentPreviewsKt$1.onThirdCardClick();
    }

    public ClaimCardMasonryPreviewLambda1C(int i) {}
}
