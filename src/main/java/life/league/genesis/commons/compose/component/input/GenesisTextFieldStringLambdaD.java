/*
 * Adapts a one-argument Kotlin function to
 * ComposableSingletons$GenesisTextFieldKt$9.onFourthValueChange, casting the argument to String;
 * the int constructor argument is ignored.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisTextFieldStringLambdaD implements Function1 {
    public GenesisTextFieldStringLambdaD() {
    }

    public GenesisTextFieldStringLambdaD(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$GenesisTextFieldKt$9.onFourthValueChange((String) obj);
    }
}
