/*
 * Wraps ignoreNetworkTabChange from CoverageView$Content$1 as a one-argument Kotlin function that
 * casts its argument to Integer before forwarding it.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

public final class CoverageViewContentIndexFunction implements Function1 {

    public CoverageViewContentIndexFunction() {}

    public CoverageViewContentIndexFunction(int i) {}

    @Override
    public final Object invoke(Object index) {
        return CoverageView$Content$1.ignoreNetworkTabChange((Integer) index);
    }
}
