/*
 * Adapts ComposableSingletons$WalletCardAddCreditScreenKt$5.ignoreTextEntry to Function1. It casts
 * the argument to String and returns that call's result, and neither constructor keeps any state.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function1;

public final class AddCreditSingleton5StringHandler implements Function1 {
    public AddCreditSingleton5StringHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$WalletCardAddCreditScreenKt$5.ignoreTextEntry((String) p0);
    }

    public AddCreditSingleton5StringHandler(int i) {
    }
}
