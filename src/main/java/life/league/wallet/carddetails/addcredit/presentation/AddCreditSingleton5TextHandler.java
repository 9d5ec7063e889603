/*
 * Adapts ComposableSingletons$WalletCardAddCreditScreenKt$5.ignoreTextInput to Function1. It casts
 * its argument to String and returns that call's result, and neither constructor keeps state.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function1;

public final class AddCreditSingleton5TextHandler implements Function1 {
    public AddCreditSingleton5TextHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$WalletCardAddCreditScreenKt$5.ignoreTextInput((String) p0);
    }

    public AddCreditSingleton5TextHandler(int i) {
    }
}
