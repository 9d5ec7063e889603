/*
 * Passes its single input, with no cast, to GenesisSelectInputKt.optionTransform and returns that
 * result.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

public final class SelectInputModifierFunction implements Function1 {
    public SelectInputModifierFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        return GenesisSelectInputKt.optionTransform(input);
    }

    public SelectInputModifierFunction(int i) {
    }
}
