/*
 * Zero-argument function object whose invoke forwards to onErrorRetryClick on the error screen
 * preview holder and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component.previews;

import kotlin.jvm.functions.Function0;

public final class LiveChatErrorScreenPreviewLambda implements Function0 {
    public LiveChatErrorScreenPreviewLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatErrorScreenPreviewsKt$1.onErrorRetryClick();
    }

    public LiveChatErrorScreenPreviewLambda(int i) {}
}
