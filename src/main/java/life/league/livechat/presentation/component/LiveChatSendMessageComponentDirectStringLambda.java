/*
 * One-argument function object that casts its argument to String and hands it straight to
 * LiveChatSendMessageComponentKt.ignoreText, returning that result; a non-String argument throws
 * ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatSendMessageComponentDirectStringLambda implements Function1 {
    public LiveChatSendMessageComponentDirectStringLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return LiveChatSendMessageComponentKt.ignoreText((String) obj);
    }

    public LiveChatSendMessageComponentDirectStringLambda(int i) {}
}
