/*
 * Holds the immutable state for the new-address step of ordering a card: the order data, the
 * usaStates list, the pending navigation and bottom-sheet events, the typed input, and one error
 * value for each address field.
 */
package life.league.benefits.presentation.ordernewcard.newaddress

import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.core.model.user.States

/**
 * Every property has a default, so NewAddressUiState() is a starting state with empty order data,
 * no states, all three event fields null, a blank NewAddressInput and default errors.
 */
data class NewAddressUiState(
    val orderNewCardData: OrderNewCardData = OrderNewCardData("", OrderNewCardAddress(), emptyList()),
    val usaStates: List<States> = emptyList(),
    val navigateToPreviousScreen: OrderNewCardEvents.NavigateToPreviousScreen? = null,
    val navigateToNextScreen: OrderNewCardEvents.NavigateToNextScreen<OrderNewCardData>? = null,
    val displayCancelOrderBottomSheet: OrderNewCardEvents.DisplayCancelOrderBottomSheet? = null,
    val newAddressInput: NewAddressInput = NewAddressInput(),
    val addressLine1Error: NewAddressInputError.AddressLine1Error = NewAddressInputError.AddressLine1Error(),
    val addressLine2Error: NewAddressInputError.AddressLine2Error = NewAddressInputError.AddressLine2Error(),
    val cityError: NewAddressInputError.CityError = NewAddressInputError.CityError(),
    val stateError: NewAddressInputError.StateError = NewAddressInputError.StateError(),
    val zipCodeError: NewAddressInputError.ZipCodeError = NewAddressInputError.ZipCodeError()
)
