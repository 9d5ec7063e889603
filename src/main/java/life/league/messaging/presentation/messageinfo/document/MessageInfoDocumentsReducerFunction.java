/*
 * Adapts MessagingInfoDocumentsReducer.reduce to a two-argument function by casting its arguments
 * to State and MessageInfoDocumentsActions. The int constructor ignores its argument.
 */
package life.league.messaging.presentation.messageinfo.document;

import kotlin.jvm.functions.Function2;

import life.league.core.observable.State;

public final class MessageInfoDocumentsReducerFunction implements Function2 {
    public MessageInfoDocumentsReducerFunction() {
    }

    @Override
    public final Object invoke(Object state, Object action) {
        return MessagingInfoDocumentsReducer.reduce((State) state, (MessageInfoDocumentsActions) action);
    }

    public MessageInfoDocumentsReducerFunction(int i) {
    }
}
