/*
 * A zero-argument function whose invoke returns the result of
 * WalletLandingScreenKt.noOpDeeplinkAction. The int constructor ignores its value.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function0;

public final class NoOpClickAction implements Function0 {
    public NoOpClickAction() {
    }

    @Override
    public final Object invoke() {
        return WalletLandingScreenKt.noOpDeeplinkAction();
    }

    public NoOpClickAction(int i) {
    }
}
