/*
 * Wraps CoverageScreenKt.ignoreSectionClick as a no-argument Kotlin function whose invoke returns
 * that call's result unchanged.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function0;

public final class CoverageScreenEmptySupplier implements Function0 {

    public CoverageScreenEmptySupplier() {}

    public CoverageScreenEmptySupplier(int i) {}

    @Override
    public final Object invoke() {
        return CoverageScreenKt.ignoreSectionClick();
    }
}
