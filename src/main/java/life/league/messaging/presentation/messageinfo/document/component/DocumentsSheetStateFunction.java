/*
 * Casts its argument to ModalBottomSheetValue and passes it to
 * DocumentsListViewKt.confirmSheetValueChange, returning that result unchanged. The int
 * constructor ignores its argument.
 */
package life.league.messaging.presentation.messageinfo.document.component;

import androidx.compose.material.ModalBottomSheetValue;

import kotlin.jvm.functions.Function1;

public final class DocumentsSheetStateFunction implements Function1 {
    public DocumentsSheetStateFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DocumentsListViewKt.confirmSheetValueChange((ModalBottomSheetValue) obj);
    }

    public DocumentsSheetStateFunction(int i) {
    }
}
