/*
 * A zero-argument function whose invoke returns firstAction() from
 * ComposableSingletons$WalletLandingScreenKt$4. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsFourZeroArgB implements Function0 {
    public SingletonsFourZeroArgB() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$4.firstAction();
    }

    public SingletonsFourZeroArgB(int i) {
    }
}
