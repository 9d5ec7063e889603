/*
 * Forwards one option to GenesisSelectInputKt.optionToDisplayString and returns its result. The
 * cast to Object cannot fail, so null passes through.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

public final class SelectInputTrailingFunction implements Function1 {
    public SelectInputTrailingFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        Object option = (Object) input;
        return GenesisSelectInputKt.optionToDisplayString(option);
    }

    public SelectInputTrailingFunction(int i) {
    }
}
