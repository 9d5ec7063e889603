/*
 * A no-argument function object whose invoke returns
 * ComposableSingletons$WalletCardAddCreditScreenKt$4.ignoreAction(). Neither of its constructors
 * stores any state.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function0;

public final class AddCreditSingleton4NoArgAction implements Function0 {
    public AddCreditSingleton4NoArgAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$WalletCardAddCreditScreenKt$4.ignoreAction();
    }

    public AddCreditSingleton4NoArgAction(int i) {
    }
}
