/*
 * Wraps CoverageScreenKt.ignoreIndex as a one-argument Kotlin function. invoke casts its argument
 * to Integer before forwarding it.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

public final class CoverageScreenTabFunction implements Function1 {

    public CoverageScreenTabFunction() {}

    public CoverageScreenTabFunction(int i) {}

    @Override
    public final Object invoke(Object index) {
        return CoverageScreenKt.ignoreIndex((Integer) index);
    }
}
