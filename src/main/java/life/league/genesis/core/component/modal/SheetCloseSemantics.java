/*
 * Holds a sheet state, three accessibility labels, a close callback and a coroutine scope, and
 * applies them to a semantics receiver: invoke casts its argument to SemanticsPropertyReceiver and
 * hands it, with all six stored values, to setSheetSemantics, returning that call's result.
 */
package life.league.genesis.core.component.modal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import life.league.genesis.core.component.modal.params.SheetState;

public final class SheetCloseSemantics implements Function1 {
    public final SheetState sheetState;
    public final String closeLabel;
    public final String expandLabel;
    public final String collapseLabel;
    public final Function0 onClose;
    public final CoroutineScope scope;

    public SheetCloseSemantics(SheetState sheetState, String closeLabel, String expandLabel, String collapseLabel,
            Function0 onClose, CoroutineScope scope) {
        this.sheetState = sheetState;
        this.closeLabel = closeLabel;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.onClose = onClose;
        this.scope = scope;
    }

    /**
     * Each call passes the same six captured values; only the receiver differs from one call to
     * the next.
     */
    @Override
    public final Object invoke(Object receiver) {
        // The labels are passed from the stored fields
        return GenesisModalBottomSheetKt$InternalGenesisModalBottomSheet$2$1$6.setSheetSemantics(sheetState, closeLabel,
                expandLabel, collapseLabel, onClose, scope, (SemanticsPropertyReceiver) receiver);
    }
}
