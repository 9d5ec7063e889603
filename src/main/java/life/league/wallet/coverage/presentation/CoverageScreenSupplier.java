/*
 * Wraps CoverageScreenKt.onEmptyClick as a no-argument Kotlin function that returns whatever
 * onEmptyClick returns.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function0;

public final class CoverageScreenSupplier implements Function0 {

    public CoverageScreenSupplier() {}

    public CoverageScreenSupplier(int i) {}

    @Override
    public final Object invoke() {
        return CoverageScreenKt.onEmptyClick();
    }
}
