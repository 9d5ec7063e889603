/*
 * Wraps CoverageScreenKt.ignoreTooltip as a one-argument Kotlin function. invoke casts its
 * argument to TooltipDefinition, so any other type throws ClassCastException.
 */
package life.league.wallet.coverage.presentation;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.TooltipDefinition;

public final class CoverageScreenTooltipFunction implements Function1 {

    public CoverageScreenTooltipFunction() {}

    public CoverageScreenTooltipFunction(int i) {}

    @Override
    public final Object invoke(Object tooltipDefinition) {
        return CoverageScreenKt.ignoreTooltip((TooltipDefinition) tooltipDefinition);
    }
}
