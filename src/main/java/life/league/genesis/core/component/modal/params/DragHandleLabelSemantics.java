/*
 * Applies a stored drag-handle label to a semantics receiver: invoke casts its argument to
 * SemanticsPropertyReceiver and passes it, with the label, to dragHandleDescription, returning
 * that result.
 */
package life.league.genesis.core.component.modal.params;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DragHandleLabelSemantics implements Function1 {
    public final String label;

    public DragHandleLabelSemantics(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The description is passed from the stored label
        return BottomSheetDefaults.dragHandleDescription(this.label, (SemanticsPropertyReceiver) receiver);
    }
}
