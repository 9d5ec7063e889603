/*
 * Wraps onRetryClick from ComposableSingletons$CoverageScreenKt$1 as a no-argument Kotlin function
 * that returns whatever that call returns.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function0;

public final class CoverageScreenPreviewSupplier implements Function0 {

    public CoverageScreenPreviewSupplier() {}

    public CoverageScreenPreviewSupplier(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$CoverageScreenKt$1.onRetryClick();
    }
}
