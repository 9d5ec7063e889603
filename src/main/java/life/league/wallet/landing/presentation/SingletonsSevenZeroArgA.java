/*
 * A zero-argument function whose invoke returns firstAction() from
 * ComposableSingletons$WalletLandingScreenKt$7. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsSevenZeroArgA implements Function0 {
    public SingletonsSevenZeroArgA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$7.firstAction();
    }

    public SingletonsSevenZeroArgA(int i) {
    }
}
