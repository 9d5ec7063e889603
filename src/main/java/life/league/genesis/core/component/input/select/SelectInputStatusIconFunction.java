/*
 * Casts one input to GenesisInputStatus and forwards it to
 * ComposableSingletons$GenesisSelectInputKt$3.lambda_3$lambda$1$lambda$0. Any other type throws
 * ClassCastException. Null passes the cast and reaches the callee.
 */
package life.league.genesis.core.component.input.select;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.input.params.GenesisInputStatus;

public final class SelectInputStatusIconFunction implements Function1 {
    public SelectInputStatusIconFunction() {
    }

    @Override
    public final Object invoke(Object input) {
        GenesisInputStatus it = (GenesisInputStatus) input;
        return ComposableSingletons$GenesisSelectInputKt$3.lambda_3$lambda$1$lambda$0(it);
    }

    public SelectInputStatusIconFunction(int i) {
    }
}
