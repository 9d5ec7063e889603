/*
 * A zero-argument function whose invoke returns firstAction() from
 * ComposableSingletons$WalletLandingScreenKt$8. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsEightZeroArgA implements Function0 {
    public SingletonsEightZeroArgA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$8.firstAction();
    }

    public SingletonsEightZeroArgA(int i) {
    }
}
