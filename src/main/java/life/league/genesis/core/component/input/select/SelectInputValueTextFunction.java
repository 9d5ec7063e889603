/*
 * Forwards one option to GenesisSelectInputKt.groupedToDisplayString and returns its result. The
 * cast to Object cannot fail, so null passes through.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

public final class SelectInputValueTextFunction implements Function1 {
    public SelectInputValueTextFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        Object option = (Object) input;
        return GenesisSelectInputKt.groupedToDisplayString(option);
    }

    public SelectInputValueTextFunction(int i) {
    }
}
