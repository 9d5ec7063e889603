/*
 * No-argument Kotlin function that returns
 * ComposableSingletons$OrderNewCardErrorScreenKt$3.onRetryNoOp on each invoke. The int constructor
 * ignores its argument.
 */
package life.league.wallet.ordernewcard.error;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardErrorSingletonGetterC implements Function0 {
    public OrderNewCardErrorSingletonGetterC() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$OrderNewCardErrorScreenKt$3.onRetryNoOp();
    }

    public OrderNewCardErrorSingletonGetterC(int i) {
    }
}
