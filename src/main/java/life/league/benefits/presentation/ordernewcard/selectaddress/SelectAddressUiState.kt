/*
 * Holds the immutable state of the screen where the user picks a card delivery address. It has the
 * order data, the current choice, tap callbacks and an error flag. It also has nullable one-shot
 * navigation and bottom sheet events, which stay set until the view model clears them.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress

import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

/**
 * Defaults give an empty order and no-op callbacks. The view model puts in its real callbacks once
 * it is built.
 */
data class SelectAddressUiState(
    val orderNewCardData: OrderNewCardData = OrderNewCardData("", OrderNewCardAddress(), emptyList()),
    val selectAddressSelection: SelectAddressSelection? = null,
    val onAddressSelected: (selectedAddress: OrderNewCardAddress) -> Unit = {},
    val onNewAddressSelected: () -> Unit = {},
    val showError: Boolean = false,
    val navigateToPreviousScreen: OrderNewCardEvents.NavigateToPreviousScreen? = null,
    val navigateToNextScreen: OrderNewCardEvents.NavigateToNextScreen<OrderNewCardData>? = null,
    val navigateToNewAddressScreen: SelectAddressEvents.NavigateToNewAddressScreen? = null,
    val displayCancelOrderBottomSheet: OrderNewCardEvents.DisplayCancelOrderBottomSheet? = null
)
