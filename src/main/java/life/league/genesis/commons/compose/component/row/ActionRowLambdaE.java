/*
 * Zero-argument function that returns whatever
 * ComposableSingletons$ActionRowKt$5.emptyActionTwelve returns. Both constructors build identical
 * instances.
 */
package life.league.genesis.commons.compose.component.row;

import kotlin.jvm.functions.Function0;

public final class ActionRowLambdaE implements Function0 {
    public ActionRowLambdaE() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ActionRowKt$5.emptyActionTwelve();
    }

    public ActionRowLambdaE(int ignored) {}
}
