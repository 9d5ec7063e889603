/*
 * invoke casts its argument to SheetValue and returns SheetDefaultsKt.confirmSheetValueChange for
 * it, so an argument of a wrong type throws ClassCastException.
 */
package life.league.genesis.core.component.modal.params;

import kotlin.jvm.functions.Function1;

public final class SheetValueSelector implements Function1 {
    public SheetValueSelector() {
    }

    @Override
    public final Object invoke(Object value) {
        return SheetDefaultsKt.confirmSheetValueChange((SheetValue) value);
    }

    public SheetValueSelector(int i) {
    }
}
