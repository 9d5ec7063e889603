/*
 * invoke casts its argument to SheetValue and returns SheetState.confirmSheetValueChange for it;
 * other argument types throw ClassCastException.
 */
package life.league.genesis.core.component.modal.params;

import kotlin.jvm.functions.Function1;

public final class SheetStateFactory implements Function1 {
    public SheetStateFactory() {
    }

    @Override
    public final Object invoke(Object value) {
        return SheetState.confirmSheetValueChange((SheetValue) value);
    }

    public SheetStateFactory(int i) {
    }
}
