/*
 * A Function1 that passes its Unit argument to MasonryRepositoryImpl.submitFormPartialResult and
 * returns that result.
 */
package life.league.home.v2data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubmitFormPartialResultLambda
implements Function1 {

    public SubmitFormPartialResultLambda() {
    }

    @Override
    public final Object invoke(Object it) {
        return MasonryRepositoryImpl.submitFormPartialResult((Unit) it);
    }

    /**
     * Ignores its int argument.
     */
    public SubmitFormPartialResultLambda(int i) {
    }
}
