/*
 * Zero-argument function that returns whatever ComposableSingletons$ActionRowKt$5.emptyActionTen
 * returns. The int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class ActionRowLambdaA implements Function0 {
    public ActionRowLambdaA() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActionRowKt$5.emptyActionTen();
    }

    public ActionRowLambdaA(int ignored) {}
}
