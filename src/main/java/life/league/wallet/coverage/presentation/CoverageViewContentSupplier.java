/*
 * Wraps ignoreRetryClick from CoverageView$Content$1 as a no-argument Kotlin function that returns
 * that call's result unchanged.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function0;

public final class CoverageViewContentSupplier implements Function0 {

    public CoverageViewContentSupplier() {}

    public CoverageViewContentSupplier(int i) {}

    @Override
    public final Object invoke() {
        return CoverageView$Content$1.ignoreRetryClick();
    }
}
