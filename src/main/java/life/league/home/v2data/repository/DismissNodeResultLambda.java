/*
 * A Function1 that passes its Unit argument to MasonryRepositoryImpl.dismissNodeResult and returns
 * that result.
 */
package life.league.home.v2data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissNodeResultLambda
implements Function1 {

    public DismissNodeResultLambda() {
    }

    @Override
    public final Object invoke(Object it) {
        return MasonryRepositoryImpl.dismissNodeResult((Unit) it);
    }

    /**
     * Ignores its int argument.
     */
    public DismissNodeResultLambda(int i) {
    }
}
