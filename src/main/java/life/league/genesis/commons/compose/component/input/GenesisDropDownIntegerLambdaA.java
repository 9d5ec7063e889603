/*
 * Stateless one-argument function that casts its input to Integer and returns
 * ComposableSingletons$GenesisDropDownKt$4.firstIndexCallback of it; the int constructor ignores
 * its argument.
 */
package life.league.genesis.commons.compose.component.input;

import kotlin.jvm.functions.Function1;

public final class GenesisDropDownIntegerLambdaA implements Function1 {
    public GenesisDropDownIntegerLambdaA() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisDropDownKt$4.firstIndexCallback((Integer) value);
    }

    public GenesisDropDownIntegerLambdaA(int unused) {
    }
}
