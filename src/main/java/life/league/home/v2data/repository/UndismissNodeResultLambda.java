/*
 * A Function1 that passes its Unit argument to MasonryRepositoryImpl.undismissNodeResult and
 * returns that result.
 */
package life.league.home.v2data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UndismissNodeResultLambda
implements Function1 {

    public UndismissNodeResultLambda() {
    }

    @Override
    public final Object invoke(Object it) {
        return MasonryRepositoryImpl.undismissNodeResult((Unit) it);
    }

    /**
     * Ignores its int argument.
     */
    public UndismissNodeResultLambda(int i) {
    }
}
