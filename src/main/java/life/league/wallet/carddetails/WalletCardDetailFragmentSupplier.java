/*
 * A no-argument Kotlin function object whose invoke returns
 * WalletCardDetailFragment.getSharedWalletSettings(). Neither constructor keeps any state on the
 * instance.
 */
package life.league.wallet.carddetails;

import kotlin.jvm.functions.Function0;

public final class WalletCardDetailFragmentSupplier implements Function0 {
    public WalletCardDetailFragmentSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WalletCardDetailFragment.getSharedWalletSettings();
    }

    public WalletCardDetailFragmentSupplier(int i) {
    }
}
