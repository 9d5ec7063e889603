/*
 * Holds what the address-selection screen shows and reacts to as one immutable value: order data,
 * current selection, callbacks, an error flag and optional navigation or bottom-sheet events.
 */
package life.league.wallet.ordernewcard.selectaddress

import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

/**
 * Every field has a default, so SelectAddressUiState() gives a blank state with empty order data,
 * no selection, no-op callbacks, no error and all four event fields null.
 */
data class SelectAddressUiState(
    val orderNewCardData: OrderNewCardData = OrderNewCardData(
        "",
        OrderNewCardAddress(),
        emptyList()
    ),
    val selectAddressSelection: SelectAddressSelection? = null,
    val onAddressSelected: (orderNewCardAddress: OrderNewCardAddress) -> Unit = {},
    val onNewAddressSelected: () -> Unit = {},
    val showError: Boolean = false,
    val navigateToPreviousScreen: OrderNewCardEvents.NavigateToPreviousScreen? = null,
    val navigateToNextScreen: OrderNewCardEvents.NavigateToNextScreen<OrderNewCardData>? = null,
    val navigateToNewAddressScreen: SelectAddressEvents.NavigateToNewAddressScreen? = null,
    val displayCancelOrderBottomSheet: OrderNewCardEvents.DisplayCancelOrderBottomSheet? = null
)
