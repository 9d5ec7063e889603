/*
 * Zero-argument function that returns whatever ComposableSingletons$ActionRowKt$5.emptyActionEight
 * returns. The int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class ActionRowLambdaC implements Function0 {
    public ActionRowLambdaC() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActionRowKt$5.emptyActionEight();
    }

    public ActionRowLambdaC(int ignored) {}
}
