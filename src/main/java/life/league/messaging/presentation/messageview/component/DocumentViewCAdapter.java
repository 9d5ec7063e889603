/*
 * Adapts DocumentViewKt.ignoreDocumentEdit to Function1. It casts the argument to the
 * DocumentUIModel from messageinfo.document.model, not the messageview.model type of the same
 * name.
 */
package life.league.messaging.presentation.messageview.component;

import kotlin.jvm.functions.Function1;

import life.league.messaging.presentation.messageinfo.document.model.DocumentUIModel;

public final /* synthetic */ class DocumentViewCAdapter implements Function1 {
    public DocumentViewCAdapter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return DocumentViewKt.ignoreDocumentEdit((DocumentUIModel) p0);
    }

    public DocumentViewCAdapter(int i) {
    }
}
