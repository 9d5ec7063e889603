/*
 * Zero-argument function that returns whatever ComposableSingletons$ActionRowKt$5.emptyActionFour
 * returns. The int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class ActionRowLambdaG implements Function0 {
    public ActionRowLambdaG() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActionRowKt$5.emptyActionFour();
    }

    public ActionRowLambdaG(int ignored) {}
}
