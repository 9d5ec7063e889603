/*
 * Wraps CoverageScreenKt.ignoreRetry as a no-argument Kotlin function that returns whatever
 * ignoreRetry returns.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function0;

public final class CoverageScreenStateSupplier implements Function0 {

    public CoverageScreenStateSupplier() {}

    public CoverageScreenStateSupplier(int i) {}

    @Override
    public final Object invoke() {
        return CoverageScreenKt.ignoreRetry();
    }
}
