/*
 * Wraps ignoreCoverageTabChange from CoverageView$Content$1 as a one-argument Kotlin function that
 * casts its argument to Integer before forwarding it.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

public final class CoverageViewContentTabFunction implements Function1 {

    public CoverageViewContentTabFunction() {}

    public CoverageViewContentTabFunction(int i) {}

    @Override
    public final Object invoke(Object index) {
        return CoverageView$Content$1.ignoreCoverageTabChange((Integer) index);
    }
}
