/*
 * Zero-argument function object whose invoke forwards to onFirstClick on the send component holder
 * and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatSendComponentCLambda implements Function0 {
    public LiveChatSendComponentCLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatSendMessageComponentKt$1.onFirstClick();
    }

    public LiveChatSendComponentCLambda(int i) {}
}
