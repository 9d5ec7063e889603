/*
 * Two-argument function object that casts its first argument to MessageState and its second to
 * String, then passes both, in that order, to onMessageActionChange.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function2;

import life.league.livechat.presentation.livechat.model.MessageState;

public final class LiveChatSenderMessageStateLambda implements Function2 {
    public LiveChatSenderMessageStateLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$LiveChatSenderMessageKt$1.onMessageActionChange((MessageState) obj, (String) obj2);
    }

    /**
     * The int argument is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public LiveChatSenderMessageStateLambda(int i) {}
}
