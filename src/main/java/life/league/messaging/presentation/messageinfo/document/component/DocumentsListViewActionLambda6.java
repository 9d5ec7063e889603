/*
 * Wraps the document list's action callback as a one-argument function that casts its argument to
 * MessageInfoDocumentsActions. A non-null argument of another type throws ClassCastException, and
 * the int constructor ignores its argument.
 */
package life.league.messaging.presentation.messageinfo.document.component;

import kotlin.jvm.functions.Function1;

import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsActions;

public final class DocumentsListViewActionLambda6 implements Function1 {
    public DocumentsListViewActionLambda6() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$DocumentsListViewKt$6$1.onAction((MessageInfoDocumentsActions) obj);
    }

    public DocumentsListViewActionLambda6(int i) {
    }
}
