/*
 * Adapts ComposableSingletons$WalletCardAddCreditScreenKt$2.ignoreTextEntry to Function1. It casts
 * its argument to String and returns what that call gives back, and neither constructor keeps
 * state.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function1;

public final class AddCreditSingleton2DescriptionHandler implements Function1 {
    public AddCreditSingleton2DescriptionHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$WalletCardAddCreditScreenKt$2.ignoreTextEntry((String) p0);
    }

    public AddCreditSingleton2DescriptionHandler(int i) {
    }
}
