/*
 * Adapts ComposableSingletons$WalletCardAddCreditScreenKt$3.ignoreAddCreditData to Function1. It
 * casts the argument to AddCreditData, so any other non-null type throws ClassCastException, and
 * returns the call's result.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.addcredit.domain.AddCreditData;

public final class AddCreditSingleton3DataHandler implements Function1 {
    public AddCreditSingleton3DataHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$WalletCardAddCreditScreenKt$3.ignoreAddCreditData((AddCreditData) p0);
    }

    public AddCreditSingleton3DataHandler(int i) {
    }
}
