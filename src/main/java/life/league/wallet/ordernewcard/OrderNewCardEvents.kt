/*
 * One-shot signals the order-new-card flow sends to its screen: navigation, error data and the
 * cancel-order sheet.
 */
package life.league.wallet.ordernewcard

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

interface OrderNewCardEvents {
    object NavigateToSuccessScreen : OrderNewCardEvents
    object NavigateToPreviousScreen : OrderNewCardEvents
    /**
     * T is erased at runtime, so receivers must cast data themselves.
     */
    data class NavigateToNextScreen<T>(val data: T) : OrderNewCardEvents
    data class NavigateToErrorScreen(val orderNewCardData: OrderNewCardData) : OrderNewCardEvents
    object DisplayCancelOrderBottomSheet : OrderNewCardEvents
}
