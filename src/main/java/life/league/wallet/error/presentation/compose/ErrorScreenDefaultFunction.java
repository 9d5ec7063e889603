/*
 * Adapts a no-argument Kotlin function whose invoke returns the result of
 * ComposableSingletons$ErrorScreenKt$3.onClick. The int constructor ignores its argument.
 */
package life.league.wallet.error.presentation.compose;

import kotlin.jvm.functions.Function0;

public final class ErrorScreenDefaultFunction implements Function0 {

    public ErrorScreenDefaultFunction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ErrorScreenKt$3.onClick();
    }

    public ErrorScreenDefaultFunction(int i) {
    }
}
