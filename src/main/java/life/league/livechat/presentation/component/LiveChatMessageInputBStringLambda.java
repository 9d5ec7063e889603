/*
 * One-argument function object that casts its argument to String and passes it to
 * ignoreSecondInput, returning that result; a non-String argument throws ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatMessageInputBStringLambda implements Function1 {
    public LiveChatMessageInputBStringLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatMessageInputKt$1.ignoreSecondInput((String) obj);
    }

    public LiveChatMessageInputBStringLambda(int i) {}
}
