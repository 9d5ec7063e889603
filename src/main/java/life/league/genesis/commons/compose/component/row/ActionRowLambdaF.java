/*
 * Zero-argument function that returns whatever ComposableSingletons$ActionRowKt$5.emptyActionTwo
 * returns. The int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class ActionRowLambdaF implements Function0 {
    public ActionRowLambdaF() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActionRowKt$5.emptyActionTwo();
    }

    public ActionRowLambdaF(int ignored) {}
}
