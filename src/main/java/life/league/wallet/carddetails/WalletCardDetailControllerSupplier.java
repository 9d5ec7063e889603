/*
 * A no-argument Kotlin function object whose invoke returns
 * WalletCardDetailController.getDefaultWalletSettings(). Neither of its two constructors stores
 * any state.
 */
package life.league.wallet.carddetails;

import kotlin.jvm.functions.Function0;

public final class WalletCardDetailControllerSupplier implements Function0 {
    public WalletCardDetailControllerSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WalletCardDetailController.getDefaultWalletSettings();
    }

    public WalletCardDetailControllerSupplier(int i) {
    }
}
