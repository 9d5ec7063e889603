/*
 * No-argument Kotlin function that returns
 * ComposableSingletons$OrderNewCardErrorScreenKt$2.onRetryNoOp on each invoke. The int constructor
 * ignores its argument.
 */
package life.league.wallet.ordernewcard.error;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardErrorSingletonGetterA implements Function0 {
    public OrderNewCardErrorSingletonGetterA() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$OrderNewCardErrorScreenKt$2.onRetryNoOp();
    }

    public OrderNewCardErrorSingletonGetterA(int i) {
    }
}
