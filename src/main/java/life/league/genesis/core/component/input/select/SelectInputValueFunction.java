/*
 * Forwards one value to GenesisSelectInputKt.toDisplayString and returns its result. The cast to
 * Object cannot fail, so null passes through.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

public final class SelectInputValueFunction implements Function1 {
    public SelectInputValueFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        Object value = (Object) input;
        return GenesisSelectInputKt.toDisplayString(value);
    }

    public SelectInputValueFunction(int i) {
    }
}
