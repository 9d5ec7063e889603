/*
 * Defines the constant data-type string for order-new-card request data.
 */
package life.league.benefits.presentation.ordernewcard.summary.data.model;

import org.jetbrains.annotations.NotNull;

public final class OrderNewCardRequestKt {
    @NotNull
    public static final String ORDER_NEW_CARD_REQUEST_DATA_TYPE = "id-card";
}
