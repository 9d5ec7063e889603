/*
 * Stateless one-argument function that casts its input to String and returns
 * ComposableSingletons$GenesisSearchBarKt$1.handleTextChange of it; the int constructor ignores
 * its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisSearchBarStringLambda implements Function1 {
    public GenesisSearchBarStringLambda() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisSearchBarKt$1.handleTextChange((String) value);
    }

    public GenesisSearchBarStringLambda(int unused) {
    }
}
