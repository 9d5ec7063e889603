/*
 * Zero-argument function that returns whatever ComposableSingletons$ActionRowKt$5.emptyActionSix
 * returns. The int constructor ignores its argument.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class ActionRowLambdaB implements Function0 {
    public ActionRowLambdaB() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActionRowKt$5.emptyActionSix();
    }

    public ActionRowLambdaB(int ignored) {}
}
