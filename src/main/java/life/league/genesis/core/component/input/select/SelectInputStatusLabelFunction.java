/*
 * Casts one input to GenesisInputStatus and forwards it to
 * ComposableSingletons$GenesisSelectInputKt$1.lambda_1$lambda$4$lambda$3. Any other type throws
 * ClassCastException. Null passes the cast and reaches the callee.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.input.params.GenesisInputStatus;

public final class SelectInputStatusLabelFunction implements Function1 {
    public SelectInputStatusLabelFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        GenesisInputStatus it = (GenesisInputStatus) input;
        return ComposableSingletons$GenesisSelectInputKt$1.lambda_1$lambda$4$lambda$3(it);
    }

    public SelectInputStatusLabelFunction(int i) {
    }
}
