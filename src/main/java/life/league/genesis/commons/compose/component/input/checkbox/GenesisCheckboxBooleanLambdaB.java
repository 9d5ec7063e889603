/*
 * Adapts a one-argument Kotlin function to
 * ComposableSingletons$GenesisCheckboxKt$1.onSecondCheckedChange, casting the argument to Boolean;
 * the int constructor argument is ignored.
 */
package life.league.genesis.commons.compose.component.input.checkbox;

import kotlin.jvm.functions.Function1;

public final class GenesisCheckboxBooleanLambdaB implements Function1 {
    public GenesisCheckboxBooleanLambdaB() {
    }

    public GenesisCheckboxBooleanLambdaB(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$GenesisCheckboxKt$1.onSecondCheckedChange((Boolean) obj);
    }
}
