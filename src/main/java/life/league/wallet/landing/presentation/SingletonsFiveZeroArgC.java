/*
 * A zero-argument function whose invoke returns secondAction() from
 * ComposableSingletons$WalletLandingScreenKt$5. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsFiveZeroArgC implements Function0 {
    public SingletonsFiveZeroArgC() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$5.secondAction();
    }

    public SingletonsFiveZeroArgC(int i) {
    }
}
