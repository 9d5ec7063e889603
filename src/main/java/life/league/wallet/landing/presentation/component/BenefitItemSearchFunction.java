/*
 * Adapts a two-argument function call to the benefit item preview's card action handler, casting
 * its arguments to a String and a WalletCard before forwarding them.
 */
package life.league.wallet.landing.presentation.component;

import kotlin.jvm.functions.Function2;

import life.league.wallet.model.WalletCard;

public final class BenefitItemSearchFunction implements Function2 {
    public BenefitItemSearchFunction() {
    }

    @Override
    public final Object invoke(Object cardNumber, Object walletCard) {
        return ComposableSingletons$BenefitItemPreviewsKt$1.onCardAction((String) cardNumber, (WalletCard) walletCard);
    }

    public BenefitItemSearchFunction(int i) {
    }
}
