/*
 * Zero-argument function object whose invoke forwards to onShownEndChatActionClick on the toolbar
 * preview holder and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component.previews;

import kotlin.jvm.functions.Function0;

public final class LiveChatToolbarPreviewBLambda implements Function0 {
    public LiveChatToolbarPreviewBLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatToolbarPreviewsKt$1.onShownEndChatActionClick();
    }

    public LiveChatToolbarPreviewBLambda(int i) {}
}
