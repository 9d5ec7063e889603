/*
 * Adapts MessageViewLoadedContentKt.messageKey to Function2. It casts the first argument to
 * Integer and the second to MessageUIModel, then returns the key that call computes.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function2;

import life.league.messaging.presentation.messageview.model.MessageUIModel;

public final /* synthetic */ class MessageViewLoadedContentAdapter implements Function2 {
    public MessageViewLoadedContentAdapter() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return MessageViewLoadedContentKt.messageKey((Integer) p0, (MessageUIModel) p1);
    }

    public MessageViewLoadedContentAdapter(int i) {
    }
}
