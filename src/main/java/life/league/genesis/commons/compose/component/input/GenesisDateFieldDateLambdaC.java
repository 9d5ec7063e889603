/*
 * Stateless one-argument function that casts its input to java.util.Date and returns
 * ComposableSingletons$GenesisDateFieldKt$1.thirdDateCallback of it; a non-Date input throws
 * ClassCastException.
 */
package life.league.genesis.commons.compose.component.input;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class GenesisDateFieldDateLambdaC implements Function1 {
    public GenesisDateFieldDateLambdaC() {
    }

    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$GenesisDateFieldKt$1.thirdDateCallback((Date) value);
    }

    public GenesisDateFieldDateLambdaC(int unused) {
    }
}
