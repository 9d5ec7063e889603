/*
 * Zero-argument function object whose invoke forwards to onDisabledClick on the send button holder
 * and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatSendButtonALambda implements Function0 {
    public LiveChatSendButtonALambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatSendMessageButtonKt$1.onDisabledClick();
    }

    public LiveChatSendButtonALambda(int i) {}
}
