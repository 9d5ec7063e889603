/*
 * One-argument function object that casts its argument to String and passes it to
 * onSecondTextChange, returning that result; a non-String argument throws ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatSendComponentDStringLambda implements Function1 {
    public LiveChatSendComponentDStringLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatSendMessageComponentKt$1.onSecondTextChange((String) obj);
    }

    public LiveChatSendComponentDStringLambda(int i) {}
}
