/*
 * A zero-argument function whose invoke returns secondAction() from
 * ComposableSingletons$WalletLandingScreenKt$3. The int constructor ignores its argument.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class SingletonsThreeZeroArgB implements Function0 {
    public SingletonsThreeZeroArgB() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$WalletLandingScreenKt$3.secondAction();
    }

    public SingletonsThreeZeroArgB(int i) {
    }
}
