/*
 * A zero-argument function whose invoke returns firstAction() from
 * ComposableSingletons$WalletLandingScreenKt$5. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsFiveZeroArgA implements Function0 {
    public SingletonsFiveZeroArgA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$5.firstAction();
    }

    public SingletonsFiveZeroArgA(int i) {
    }
}
