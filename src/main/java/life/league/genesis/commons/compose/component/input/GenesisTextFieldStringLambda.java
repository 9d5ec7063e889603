/*
 * Stateless one-argument function that casts its input to String and returns
 * ComposableSingletons$GenesisTextFieldKt$9.valueChangeCallback of it; the int constructor ignores
 * its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisTextFieldStringLambda implements Function1 {
    public GenesisTextFieldStringLambda() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisTextFieldKt$9.valueChangeCallback((String) value);
    }

    public GenesisTextFieldStringLambda(int unused) {
    }
}
