/*
 * Zero-argument function object whose invoke forwards to onShownSecondaryActionClick on the
 * toolbar preview holder and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component.previews;

import kotlin.jvm.functions.Function0;

public final class LiveChatToolbarPreviewCLambda implements Function0 {
    public LiveChatToolbarPreviewCLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatToolbarPreviewsKt$1.onShownSecondaryActionClick();
    }

    public LiveChatToolbarPreviewCLambda(int i) {}
}
