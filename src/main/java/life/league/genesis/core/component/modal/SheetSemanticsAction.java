/*
 * Adapts a one-argument callback to semantics: invoke casts its argument to
 * SemanticsPropertyReceiver, passes it to applySemantics and returns that call's result.
 */
package life.league.genesis.core.component.modal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SheetSemanticsAction implements Function1 {
    public SheetSemanticsAction() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return GenesisModalBottomSheetKt.applySemantics((SemanticsPropertyReceiver) receiver);
    }

    public SheetSemanticsAction(int i) {
    }
}
