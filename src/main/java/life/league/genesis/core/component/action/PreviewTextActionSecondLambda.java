/*
 * Adapts the text action preview's unitActionSecond call to a Kotlin zero-argument function that
 * keeps no state, alongside PreviewTextActionLambda, which calls unitActionFirst.
 */
package life.league.genesis.core.component.action;

import kotlin.jvm.functions.Function0;

public final class PreviewTextActionSecondLambda implements Function0 {
    public PreviewTextActionSecondLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisTextActionKt$PreviewGenesisTextAction$1.unitActionSecond();
    }

    public PreviewTextActionSecondLambda(int i) {
    }
}
