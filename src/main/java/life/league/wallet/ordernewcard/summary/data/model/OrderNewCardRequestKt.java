/*
 * Declares one public string constant, the request data type, with the value id-card.
 */
package life.league.wallet.ordernewcard.summary.data.model;

import org.jetbrains.annotations.NotNull;

public final class OrderNewCardRequestKt {
    @NotNull
    public static final String ORDER_NEW_CARD_REQUEST_DATA_TYPE = "id-card";
}
