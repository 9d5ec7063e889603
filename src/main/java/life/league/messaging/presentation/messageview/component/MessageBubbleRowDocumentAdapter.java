/*
 * Adapts MessageBubbleRowKt.onDocumentClickNoOp to Function1. It casts the argument to the
 * messageview.model DocumentUIModel, not the messageinfo.document.model type of the same name.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

import life.league.messaging.presentation.messageview.model.DocumentUIModel;

public final /* synthetic */ class MessageBubbleRowDocumentAdapter implements Function1 {
    public MessageBubbleRowDocumentAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return MessageBubbleRowKt.onDocumentClickNoOp((DocumentUIModel) p0);
    }

    public MessageBubbleRowDocumentAdapter(int i) {
    }
}
