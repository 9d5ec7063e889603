/*
 * Adapts DocumentViewKt.ignoreDocumentClick to Function1. It casts the argument to the
 * messageinfo.document.model DocumentUIModel, so a messageview.model DocumentUIModel would throw
 * ClassCastException.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

import life.league.messaging.presentation.messageinfo.document.model.DocumentUIModel;

public final /* synthetic */ class DocumentViewDocumentAdapter implements Function1 {
    public DocumentViewDocumentAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return DocumentViewKt.ignoreDocumentClick((DocumentUIModel) p0);
    }

    public DocumentViewDocumentAdapter(int i) {
    }
}
