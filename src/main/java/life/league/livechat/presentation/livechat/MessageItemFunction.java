/*
 * Adapts LiveChatScreenKt.messageEventKey into a Function1 so each MessageUIModel can be mapped to
 * the key it returns.
 */
package life.league.livechat.presentation.livechat;

import kotlin.jvm.functions.Function1;

import life.league.livechat.presentation.livechat.model.MessageUIModel;

public final class MessageItemFunction implements Function1<MessageUIModel, Object> {
    public MessageItemFunction() {
    }

    @Override
    public final Object invoke(MessageUIModel p0) {
        return LiveChatScreenKt.messageEventKey(p0);
    }

    /**
     * The int argument is ignored; this builds the same object as the no-arg constructor.
     */
    public MessageItemFunction(int i) {
    }
}
