/*
 * No-argument Kotlin function that forwards to noOpFirstCallback, which returns Unit. The
 * cancel-order composable remembers one instance and passes it to CancelOrderScreen as the first
 * callback.
 */
package life.league.wallet.ordernewcard.cancelorder;

import kotlin.jvm.functions.Function0;

public final class CancelOrderSingletonGetterB implements Function0 {
    public CancelOrderSingletonGetterB() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CancelOrderScreenKt$1.noOpFirstCallback();
    }

    public CancelOrderSingletonGetterB(int i) {
    }
}
