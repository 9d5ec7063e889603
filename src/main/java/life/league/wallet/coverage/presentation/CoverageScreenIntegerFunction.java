/*
 * Wraps CoverageScreenKt.ignoreTabIndex as a one-argument Kotlin function. invoke casts its
 * argument to Integer before forwarding it.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

public final class CoverageScreenIntegerFunction implements Function1 {

    public CoverageScreenIntegerFunction() {}

    public CoverageScreenIntegerFunction(int i) {}

    @Override
    public final Object invoke(Object index) {
        return CoverageScreenKt.ignoreTabIndex((Integer) index);
    }
}
