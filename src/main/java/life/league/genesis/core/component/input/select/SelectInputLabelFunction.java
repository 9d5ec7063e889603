/*
 * Forwards one value to GenesisSelectInputKt.isAlwaysSelectable and returns its result. The cast
 * to Object cannot fail, so null is passed on as-is.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

public final class SelectInputLabelFunction implements Function1 {
    public SelectInputLabelFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        Object value = (Object) input;
        return GenesisSelectInputKt.isAlwaysSelectable(value);
    }

    public SelectInputLabelFunction(int i) {
    }
}
