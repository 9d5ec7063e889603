/*
 * Adapts a one-argument Kotlin function to
 * ComposableSingletons$GenesisCheckboxKt$1.onThirdCheckedChange, casting the argument to Boolean;
 * the int constructor argument is ignored.
 */
package life.league.genesis.commons.compose.component.input.checkbox;

import kotlin.jvm.functions.Function1;

public final class GenesisCheckboxBooleanLambdaC implements Function1 {
    public GenesisCheckboxBooleanLambdaC() {
    }

    public GenesisCheckboxBooleanLambdaC(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$GenesisCheckboxKt$1.onThirdCheckedChange((Boolean) obj);
    }
}
