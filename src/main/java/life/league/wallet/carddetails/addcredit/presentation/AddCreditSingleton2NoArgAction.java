/*
 * A no-argument function object whose invoke returns
 * ComposableSingletons$WalletCardAddCreditScreenKt$2.ignoreAction(). Neither of its constructors
 * stores any state.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function0;

public final class AddCreditSingleton2NoArgAction implements Function0 {
    public AddCreditSingleton2NoArgAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$WalletCardAddCreditScreenKt$2.ignoreAction();
    }

    public AddCreditSingleton2NoArgAction(int i) {
    }
}
