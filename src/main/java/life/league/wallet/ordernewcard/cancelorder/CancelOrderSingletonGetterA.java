/*
 * No-argument Kotlin function that forwards to noOpSecondCallback, which returns Unit. The
 * cancel-order composable remembers one instance and passes it to CancelOrderScreen as the second
 * callback.
 */
package life.league.wallet.ordernewcard.cancelorder;

import kotlin.jvm.functions.Function0;

public final class CancelOrderSingletonGetterA implements Function0 {
    public CancelOrderSingletonGetterA() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CancelOrderScreenKt$1.noOpSecondCallback();
    }

    public CancelOrderSingletonGetterA(int i) {
    }
}
