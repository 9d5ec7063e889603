/*
 * Wraps onServiceClick from ComposableSingletons$CoverageScreenKt$1 as a three-argument Kotlin
 * function. invoke casts its arguments, in order, to Boolean, ProviderService and Integer and
 * forwards them in that same order.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function3;

import life.league.wallet.coverage.domain.model.ProviderService;

public final class CoverageScreenPreviewToggleFunction implements Function3 {

    public CoverageScreenPreviewToggleFunction() {}

    public CoverageScreenPreviewToggleFunction(int i) {}

    @Override
    public final Object invoke(Object expanded, Object providerService, Object index) {
        return ComposableSingletons$CoverageScreenKt$1.onServiceClick((Boolean) expanded, (ProviderService) providerService, (Integer) index);
    }
}
