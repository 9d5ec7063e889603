/*
 * Adapts MessagingInfoReducer.reduce to a two-argument function by casting its arguments to
 * MessageInfoState and MessageInfoActions. The int constructor ignores its argument.
 */
package life.league.messaging.presentation.messageinfo.info;

import kotlin.jvm.functions.Function2;

public final class MessageInfoReducerFunction implements Function2 {
    public MessageInfoReducerFunction() {
    }

    @Override
    public final Object invoke(Object state, Object action) {
        return MessagingInfoReducer.reduce((MessageInfoState) state, (MessageInfoActions) action);
    }

    public MessageInfoReducerFunction(int i) {
    }
}
