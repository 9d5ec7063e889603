/*
 * A zero-argument function whose invoke returns firstAction() from
 * ComposableSingletons$WalletLandingScreenKt$3. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsThreeZeroArgA implements Function0 {
    public SingletonsThreeZeroArgA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$3.firstAction();
    }

    public SingletonsThreeZeroArgA(int i) {
    }
}
