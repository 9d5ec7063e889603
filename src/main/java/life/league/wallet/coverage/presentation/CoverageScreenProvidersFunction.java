/*
 * Wraps CoverageScreenKt.ignoreProviders as a one-argument Kotlin function. invoke casts its
 * argument to CoverageProviders and returns the call's result. Both constructors build the same
 * stateless object.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

import life.league.wallet.coverage.domain.model.CoverageProviders;

public final class CoverageScreenProvidersFunction implements Function1 {

    public CoverageScreenProvidersFunction() {}

    public CoverageScreenProvidersFunction(int i) {}

    @Override
    public final Object invoke(Object coverageProviders) {
        return CoverageScreenKt.ignoreProviders((CoverageProviders) coverageProviders);
    }
}
