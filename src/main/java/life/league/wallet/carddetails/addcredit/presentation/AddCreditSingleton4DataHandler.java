/*
 * Adapts ComposableSingletons$WalletCardAddCreditScreenKt$4.ignoreAddCreditData to Function1. It
 * casts the argument to AddCreditData, so any other non-null type throws ClassCastException, and
 * returns the call's result.
 */
package life.league.wallet.carddetails.addcredit.presentation;

import kotlin.jvm.functions.Function1;

import life.league.wallet.carddetails.addcredit.domain.AddCreditData;

public final class AddCreditSingleton4DataHandler implements Function1 {
    public AddCreditSingleton4DataHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return ComposableSingletons$WalletCardAddCreditScreenKt$4.ignoreAddCreditData((AddCreditData) p0);
    }

    public AddCreditSingleton4DataHandler(int i) {
    }
}
