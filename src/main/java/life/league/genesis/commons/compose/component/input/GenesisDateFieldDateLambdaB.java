/*
 * Stateless one-argument function that casts its input to java.util.Date and returns
 * ComposableSingletons$GenesisDateFieldKt$1.secondDateCallback of it; a non-Date input throws
 * ClassCastException.
 */
package life.league.genesis.commons.compose.component.input;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class GenesisDateFieldDateLambdaB implements Function1 {
    public GenesisDateFieldDateLambdaB() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisDateFieldKt$1.secondDateCallback((Date) value);
    }

    public GenesisDateFieldDateLambdaB(int unused) {
    }
}
