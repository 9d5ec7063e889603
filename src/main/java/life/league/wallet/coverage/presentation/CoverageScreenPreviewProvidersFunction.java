/*
 * Wraps onProviderDetailClick from ComposableSingletons$CoverageScreenKt$1 as a one-argument
 * Kotlin function. invoke casts its argument to CoverageProviders, so any other type throws
 * ClassCastException, and returns the call's result.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

import life.league.wallet.coverage.domain.model.CoverageProviders;

public final class CoverageScreenPreviewProvidersFunction implements Function1 {

    public CoverageScreenPreviewProvidersFunction() {}

    public CoverageScreenPreviewProvidersFunction(int i) {}

    @Override
    public final Object invoke(Object coverageProviders) {
        return ComposableSingletons$CoverageScreenKt$1.onProviderDetailClick((CoverageProviders) coverageProviders);
    }
}
