/*
 * A no-argument function with no state. Its invoke returns the result of
 * ComposableSingletons$GenesisSelectInputKt$2.lambda_2$lambda$2$lambda$0.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function0;

public final class SelectInputEmptyFunction implements Function0 {
    public SelectInputEmptyFunction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenesisSelectInputKt$2.lambda_2$lambda$2$lambda$0();
    }

    public SelectInputEmptyFunction(int i) {
    }
}
