/*
 * A zero-argument Kotlin function that returns whatever
 * ComposableSingletons$GenesisCheckboxKt$1.onSecondClick returns; the int constructor argument is
 * unused.
 */
package life.league.genesis.commons.compose.component.input.checkbox;

import kotlin.jvm.functions.Function0;

public final class GenesisCheckboxLambdaF implements Function0 {
    public GenesisCheckboxLambdaF() {
    }

    public GenesisCheckboxLambdaF(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisCheckboxKt$1.onSecondClick();
    }
}
