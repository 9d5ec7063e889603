/*
 * Adapts a click handler to Kotlin's one-argument function type: invoke casts its argument to
 * TooltipDefinition and returns what handleTooltipClick returns.
 */
package life.league.wallet.components.tooltip;

import kotlin.jvm.functions.Function1;

import life.league.wallet.model.TooltipDefinition;

public final class TooltipButtonFunction implements Function1 {

    public TooltipButtonFunction() {}

    public TooltipButtonFunction(int i) {}

    @Override
    public final Object invoke(Object tooltipDefinition) {
        return ComposableSingletons$TooltipButtonKt$1.handleTooltipClick((TooltipDefinition) tooltipDefinition);
    }
}
