/*
 * One-argument function object that casts its argument to String and passes it to
 * onMessageTextChange, returning that result; a non-String argument throws ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatSenderMessageBStringLambda implements Function1 {
    public LiveChatSenderMessageBStringLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatSenderMessageKt$1.onMessageTextChange((String) obj);
    }

    public LiveChatSenderMessageBStringLambda(int i) {}
}
