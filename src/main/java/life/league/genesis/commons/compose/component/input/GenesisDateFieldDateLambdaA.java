/*
 * Stateless one-argument function that casts its input to java.util.Date and returns
 * ComposableSingletons$GenesisDateFieldKt$1.firstDateCallback of it; a non-Date input throws
 * ClassCastException.
 */
package life.league.genesis.commons.compose.component.input;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class GenesisDateFieldDateLambdaA implements Function1 {
    public GenesisDateFieldDateLambdaA() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisDateFieldKt$1.firstDateCallback((Date) value);
    }

    public GenesisDateFieldDateLambdaA(int unused) {
    }
}
