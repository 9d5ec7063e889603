/*
 * Forwards a single argument, cast to Boolean, to ignoreChange in
 * ComposableSingletons$GenesisChoiceButtonKt$4 and returns the result. A non-Boolean argument
 * throws ClassCastException.
 */
package life.league.genesis.core.component.input.choice;

import kotlin.jvm.functions.Function1;

public final class ChoiceBooleanLambda4 implements Function1 {

    public ChoiceBooleanLambda4() {
    }

    @Override
    public final Object invoke(Object bool) {
        return ComposableSingletons$GenesisChoiceButtonKt$4.ignoreChange((Boolean) bool);
    }

    public ChoiceBooleanLambda4(int i) {
    }
}
