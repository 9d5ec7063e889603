/*
 * Forwards one option to GenesisSelectInputKt.inlineToDisplayString. The cast to Object cannot
 * fail, so any value, including null, reaches the callee.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

public final class SelectInputHelperFunction implements Function1 {
    public SelectInputHelperFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        Object option = (Object) input;
        return GenesisSelectInputKt.inlineToDisplayString(option);
    }

    public SelectInputHelperFunction(int i) {
    }
}
