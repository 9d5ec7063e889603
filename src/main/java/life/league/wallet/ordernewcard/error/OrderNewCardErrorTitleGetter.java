/*
 * No-argument Kotlin function that returns OrderNewCardErrorFragment.getConfiguredWalletDrawables
 * each time it is invoked. The int constructor ignores its argument.
 */
package life.league.wallet.ordernewcard.error;

import kotlin.jvm.functions.Function0;

public final class OrderNewCardErrorTitleGetter implements Function0 {
    public OrderNewCardErrorTitleGetter() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return OrderNewCardErrorFragment.getConfiguredWalletDrawables();
    }

    public OrderNewCardErrorTitleGetter(int i) {
    }
}
