/*
 * A zero-argument function whose invoke returns secondAction() from
 * ComposableSingletons$WalletLandingScreenKt$4. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsFourZeroArgC implements Function0 {
    public SingletonsFourZeroArgC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$4.secondAction();
    }

    public SingletonsFourZeroArgC(int i) {
    }
}
