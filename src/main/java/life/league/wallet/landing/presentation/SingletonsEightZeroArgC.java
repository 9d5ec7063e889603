/*
 * A zero-argument function whose invoke returns secondAction() from
 * ComposableSingletons$WalletLandingScreenKt$8. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsEightZeroArgC implements Function0 {
    public SingletonsEightZeroArgC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$8.secondAction();
    }

    public SingletonsEightZeroArgC(int i) {
    }
}
