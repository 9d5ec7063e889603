/*
 * Wraps onTooltipDismiss from ComposableSingletons$CoverageScreenKt$1 as a one-argument Kotlin
 * function. invoke casts its argument to TooltipDefinition and returns the call's result. Both
 * constructors build the same stateless object.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.TooltipDefinition;

public final class CoverageScreenPreviewTooltipFunction implements Function1 {

    public CoverageScreenPreviewTooltipFunction() {}

    public CoverageScreenPreviewTooltipFunction(int i) {}

    @Override
    public final Object invoke(Object tooltipDefinition) {
        return ComposableSingletons$CoverageScreenKt$1.onTooltipDismiss((TooltipDefinition) tooltipDefinition);
    }
}
