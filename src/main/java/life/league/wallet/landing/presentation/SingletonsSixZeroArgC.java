/*
 * A zero-argument function whose invoke returns secondAction() from
 * ComposableSingletons$WalletLandingScreenKt$6. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsSixZeroArgC implements Function0 {
    public SingletonsSixZeroArgC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$6.secondAction();
    }

    public SingletonsSixZeroArgC(int i) {
    }
}
