/*
 * One-argument function object that casts its argument to String and passes it to
 * ignoreSecondMessage, returning that result; a non-String argument throws ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatReceiverMessageBStringLambda implements Function1 {
    public LiveChatReceiverMessageBStringLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatReceiverMessageKt$1.ignoreSecondMessage((String) obj);
    }

    public LiveChatReceiverMessageBStringLambda(int i) {}
}
