/*
 * Zero-argument function object whose invoke forwards to onHiddenSecondaryActionClick on the
 * toolbar preview holder and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component.previews;

import kotlin.jvm.functions.Function0;

public final class LiveChatToolbarPreviewDLambda implements Function0 {
    public LiveChatToolbarPreviewDLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatToolbarPreviewsKt$1.onHiddenSecondaryActionClick();
    }

    public LiveChatToolbarPreviewDLambda(int i) {}
}
