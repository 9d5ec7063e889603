/*
 * Forwards a single argument, cast to Boolean, to ignoreChange in
 * ComposableSingletons$GenesisChoiceButtonKt$2 and returns the result. A non-Boolean argument
 * throws ClassCastException.
 */
package life.league.genesis.core.component.input.choice;

import kotlin.jvm.functions.Function1;

public final class ChoiceBooleanLambda2 implements Function1 {

    public ChoiceBooleanLambda2() {
    }

    @Override
    public final Object invoke(Object bool) {
        return ComposableSingletons$GenesisChoiceButtonKt$2.ignoreChange((Boolean) bool);
    }

    public ChoiceBooleanLambda2(int i) {
    }
}
