/*
 * Wraps ignoreExpandedOrCollapsed from CoverageView$Content$1 as a three-argument Kotlin function.
 * invoke casts its arguments to Boolean, ProviderService and Integer and forwards them in the
 * order received.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function3;

import life.league.wallet.coverage.domain.model.ProviderService;

public final class CoverageViewContentToggleFunction implements Function3 {

    public CoverageViewContentToggleFunction() {}

    public CoverageViewContentToggleFunction(int i) {}

    @Override
    public final Object invoke(Object expanded, Object providerService, Object index) {
        return CoverageView$Content$1.ignoreExpandedOrCollapsed((Boolean) expanded, (ProviderService) providerService, (Integer) index);
    }
}
