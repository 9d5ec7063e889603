/*
 * A no-argument function object whose invoke returns
 * ComposableSingletons$WalletCardAddCreditScreenKt$3.ignoreAction(). Neither of its constructors
 * stores any state.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function0;

public final class AddCreditSingleton3NoArgAction implements Function0 {
    public AddCreditSingleton3NoArgAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$WalletCardAddCreditScreenKt$3.ignoreAction();
    }

    public AddCreditSingleton3NoArgAction(int i) {
    }
}
