/*
 * Forwards a single argument, cast to Boolean, to ignoreChange in
 * ComposableSingletons$GenesisChoiceButtonKt$1 and returns the result. A non-Boolean argument
 * throws ClassCastException.
 */
package life.league.genesis.core.component.input.choice;

import kotlin.jvm.functions.Function1;

public final class ChoiceBooleanLambda1 implements Function1 {

    public ChoiceBooleanLambda1() {
    }

    @Override
    public final Object invoke(Object bool) {
        return ComposableSingletons$GenesisChoiceButtonKt$1.ignoreChange((Boolean) bool);
    }

    public ChoiceBooleanLambda1(int i) {
    }
}
