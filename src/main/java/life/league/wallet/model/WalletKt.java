/*
 * Holds the card id constant for the store credit balance wallet card.
 */
package life.league.wallet.model;

import org.jetbrains.annotations.NotNull;

public final class WalletKt {
    @NotNull
    public static final String LEAGUE_CREDIT_WALLET_CARD_ID = "personal_store_credit_balance";
}
