/*
 * Zero-argument function that returns whatever ComposableSingletons$TooltipHeaderRowKt$1.doNothing
 * returns. Both constructors produce identical instances.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class TooltipHeaderRowLambdaA implements Function0 {
    public TooltipHeaderRowLambdaA() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TooltipHeaderRowKt$1.doNothing();
    }

    public TooltipHeaderRowLambdaA(int ignored) {}
}
