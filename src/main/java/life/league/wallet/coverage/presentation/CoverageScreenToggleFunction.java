/*
 * Wraps CoverageScreenKt.ignoreServiceToggle as a three-argument Kotlin function. invoke casts its
 * arguments to Boolean, ProviderService and Integer, keeps their order, and returns the call's
 * result.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function3;

import life.league.wallet.coverage.domain.model.ProviderService;

public final class CoverageScreenToggleFunction implements Function3 {

    public CoverageScreenToggleFunction() {}

    public CoverageScreenToggleFunction(int i) {}

    @Override
    public final Object invoke(Object expanded, Object providerService, Object index) {
        return CoverageScreenKt.ignoreServiceToggle((Boolean) expanded, (ProviderService) providerService, (Integer) index);
    }
}
