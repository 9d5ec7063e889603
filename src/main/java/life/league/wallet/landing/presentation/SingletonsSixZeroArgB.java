/*
 * A zero-argument function whose invoke returns firstAction() from
 * ComposableSingletons$WalletLandingScreenKt$6. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsSixZeroArgB implements Function0 {
    public SingletonsSixZeroArgB() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$6.firstAction();
    }

    public SingletonsSixZeroArgB(int i) {
    }
}
