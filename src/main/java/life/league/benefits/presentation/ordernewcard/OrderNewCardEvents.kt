/*
 * Lists the one-time navigation and UI events of the order-new-card flow. Because the interface is
 * sealed, consumers can match on every case.
 */
package life.league.benefits.presentation.ordernewcard

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

sealed interface OrderNewCardEvents {
    object NavigateToPreviousScreen : OrderNewCardEvents
    /**
     * The payload type is generic, so any data can be passed to the next screen.
     */
    data class NavigateToNextScreen<T>(val data: T) : OrderNewCardEvents
    object NavigateToSuccessScreen : OrderNewCardEvents
    data class NavigateToErrorScreen(val orderNewCardData: OrderNewCardData) : OrderNewCardEvents
    object DisplayCancelOrderBottomSheet : OrderNewCardEvents
}
