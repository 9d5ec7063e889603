/*
 * Adapts the text action preview's unitActionFirst call to a Kotlin zero-argument function that
 * keeps no state, for use where a callback is expected.
 */
package life.league.genesis.core.component.action;

import kotlin.jvm.functions.Function0;

public final class PreviewTextActionLambda implements Function0 {
    public PreviewTextActionLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisTextActionKt$PreviewGenesisTextAction$1.unitActionFirst();
    }

    public PreviewTextActionLambda(int i) {
    }
}
