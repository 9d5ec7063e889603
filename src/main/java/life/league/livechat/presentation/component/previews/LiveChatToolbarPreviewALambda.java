/*
 * Zero-argument function object whose invoke forwards to onHiddenEndChatActionClick on the toolbar
 * preview holder and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component.previews;

import kotlin.jvm.functions.Function0;

public final class LiveChatToolbarPreviewALambda implements Function0 {
    public LiveChatToolbarPreviewALambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatToolbarPreviewsKt$1.onHiddenEndChatActionClick();
    }

    public LiveChatToolbarPreviewALambda(int i) {}
}
