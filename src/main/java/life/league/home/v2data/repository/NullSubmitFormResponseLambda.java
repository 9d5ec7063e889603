/*
 * A Function1 that passes its Unit argument to MockMasonryRepository.nullSubmitFormResponse and
 * returns that result.
 */
package life.league.home.v2data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NullSubmitFormResponseLambda
implements Function1 {

    public NullSubmitFormResponseLambda() {
    }

    @Override
    public final Object invoke(Object it) {
        return MockMasonryRepository.nullSubmitFormResponse((Unit) it);
    }

    /**
     * Ignores its int argument.
     */
    public NullSubmitFormResponseLambda(int i) {
    }
}
