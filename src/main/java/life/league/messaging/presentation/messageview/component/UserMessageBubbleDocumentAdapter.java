/*
 * Adapts UserMessageBubbleRowKt.onDocumentClickNoOp to Function1. It casts the argument to the
 * messageview.model DocumentUIModel, so a messageinfo.document.model DocumentUIModel would throw
 * ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

import life.league.messaging.presentation.messageview.model.DocumentUIModel;

public final /* synthetic */ class UserMessageBubbleDocumentAdapter implements Function1 {
    public UserMessageBubbleDocumentAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return UserMessageBubbleRowKt.onDocumentClickNoOp((DocumentUIModel) p0);
    }

    public UserMessageBubbleDocumentAdapter(int i) {
    }
}
