/*
 * Forwards one value to GenesisSelectInputKt.isGroupedSelectable and returns its result. The cast
 * to Object cannot fail, so null is passed on as-is.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

public final class SelectInputIconFunction implements Function1 {
    public SelectInputIconFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        Object value = (Object) input;
        return GenesisSelectInputKt.isGroupedSelectable(value);
    }

    public SelectInputIconFunction(int i) {
    }
}
