/*
 * Zero-argument function object whose invoke forwards to onEnabledClick on the send button holder
 * and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatSendButtonBLambda implements Function0 {
    public LiveChatSendButtonBLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatSendMessageButtonKt$1.onEnabledClick();
    }

    public LiveChatSendButtonBLambda(int i) {}
}
