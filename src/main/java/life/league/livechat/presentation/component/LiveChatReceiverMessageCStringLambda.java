/*
 * One-argument function object that casts its argument to String and passes it to
 * ignoreThirdMessage, returning that result; a non-String argument throws ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatReceiverMessageCStringLambda implements Function1 {
    public LiveChatReceiverMessageCStringLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatReceiverMessageKt$1.ignoreThirdMessage((String) obj);
    }

    public LiveChatReceiverMessageCStringLambda(int i) {}
}
