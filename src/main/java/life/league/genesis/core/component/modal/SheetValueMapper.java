/*
 * Adapts a one-argument callback to sheet values: invoke casts its argument to SheetValue and
 * returns GenesisModalBottomSheetKt.confirmSheetValueChange for it, unchanged.
 */
package life.league.genesis.core.component.modal;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.modal.params.SheetValue;

public final class SheetValueMapper implements Function1 {
    public SheetValueMapper() {
    }

    @Override
    public final Object invoke(Object value) {
        return GenesisModalBottomSheetKt.confirmSheetValueChange((SheetValue) value);
    }

    public SheetValueMapper(int i) {
    }
}
