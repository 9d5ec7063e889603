/*
 * A zero-argument function whose invoke returns whatever WalletLandingFragment.newInstance()
 * returns, on every call.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class LandingFragmentFactory implements Function0 {
    public LandingFragmentFactory() {
    }

    @Override
    public final Object invoke() {
        return WalletLandingFragment.newInstance();
    }

    /**
     * The int argument is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public LandingFragmentFactory(int i) {
    }
}
