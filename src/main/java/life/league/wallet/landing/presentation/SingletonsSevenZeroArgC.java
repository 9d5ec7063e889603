/*
 * A zero-argument function whose invoke returns secondAction() from
 * ComposableSingletons$WalletLandingScreenKt$7. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsSevenZeroArgC implements Function0 {
    public SingletonsSevenZeroArgC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$7.secondAction();
    }

    public SingletonsSevenZeroArgC(int i) {
    }
}
