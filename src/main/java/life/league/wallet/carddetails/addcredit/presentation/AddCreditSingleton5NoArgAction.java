/*
 * A no-argument function object whose invoke returns
 * ComposableSingletons$WalletCardAddCreditScreenKt$5.ignoreAction(). Neither of its constructors
 * stores any state.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function0;

public final class AddCreditSingleton5NoArgAction implements Function0 {
    public AddCreditSingleton5NoArgAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$WalletCardAddCreditScreenKt$5.ignoreAction();
    }

    public AddCreditSingleton5NoArgAction(int i) {
    }
}
