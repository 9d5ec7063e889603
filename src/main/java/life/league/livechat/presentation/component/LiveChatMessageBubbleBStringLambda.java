/*
 * One-argument function object that casts its argument to String and passes it to
 * ignoreSecondText, returning that result; a non-String argument throws ClassCastException.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function1;

public final class LiveChatMessageBubbleBStringLambda implements Function1 {
    public LiveChatMessageBubbleBStringLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LiveChatMessageBubbleKt$1.ignoreSecondText((String) obj);
    }

    public LiveChatMessageBubbleBStringLambda(int i) {}
}
