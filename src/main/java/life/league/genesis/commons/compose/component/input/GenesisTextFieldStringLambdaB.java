/*
 * Adapts a one-argument Kotlin function to
 * ComposableSingletons$GenesisTextFieldKt$9.onSecondValueChange, casting the argument to String;
 * the int constructor argument is ignored.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisTextFieldStringLambdaB implements Function1 {
    public GenesisTextFieldStringLambdaB() {
    }

    public GenesisTextFieldStringLambdaB(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$GenesisTextFieldKt$9.onSecondValueChange((String) obj);
    }
}
