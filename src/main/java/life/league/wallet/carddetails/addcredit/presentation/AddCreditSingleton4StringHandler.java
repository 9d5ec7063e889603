/*
 * Adapts ComposableSingletons$WalletCardAddCreditScreenKt$4.ignoreTextEntry to Function1. It casts
 * its argument to String and returns that call's result, and neither constructor keeps state.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function1;

public final class AddCreditSingleton4StringHandler implements Function1 {
    public AddCreditSingleton4StringHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$WalletCardAddCreditScreenKt$4.ignoreTextEntry((String) p0);
    }

    public AddCreditSingleton4StringHandler(int i) {
    }
}
