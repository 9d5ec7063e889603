/*
 * One-argument function object that casts its argument to String and passes it to
 * ignoreFirstInput, returning that result; a non-String argument throws ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatMessageInputCStringLambda implements Function1 {
    public LiveChatMessageInputCStringLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatMessageInputKt$1.ignoreFirstInput((String) obj);
    }

    public LiveChatMessageInputCStringLambda(int i) {}
}
