/*
 * Zero-argument function object whose invoke forwards to onSecondClick on the send component
 * holder and returns that result, keeping no state.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

public final class LiveChatSendComponentALambda implements Function0 {
    public LiveChatSendComponentALambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$LiveChatSendMessageComponentKt$1.onSecondClick();
    }

    public LiveChatSendComponentALambda(int i) {}
}
