/*
 * Zero-argument function that returns whatever ComposableSingletons$ActionRowKt$5.emptyActionZero
 * returns. The int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class ActionRowLambdaD implements Function0 {
    public ActionRowLambdaD() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActionRowKt$5.emptyActionZero();
    }

    public ActionRowLambdaD(int ignored) {}
}
