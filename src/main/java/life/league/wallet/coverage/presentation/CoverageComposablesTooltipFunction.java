/*
 * Wraps onTooltipClick from ComposableSingletons$CoverageComposablesKt$1 as a one-argument Kotlin
 * function. invoke casts the argument to TooltipDefinition, so any other type throws
 * ClassCastException.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.TooltipDefinition;

public final class CoverageComposablesTooltipFunction implements Function1 {

    public CoverageComposablesTooltipFunction() {}

    public CoverageComposablesTooltipFunction(int i) {}

    @Override
    public final Object invoke(Object tooltipDefinition) {
        return ComposableSingletons$CoverageComposablesKt$1.onTooltipClick((TooltipDefinition) tooltipDefinition);
    }
}
