/*
 * Immutable state for the new-address screen. It holds the order data being built, the list of
 * selectable states, three nullable event fields, the raw address input, and one error object for
 * each of the five address fields. Being a data class, it changes only through copy, and equality
 * compares all eleven fields.
 */
package life.league.wallet.ordernewcard.newaddress

import life.league.core.model.user.States
import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

/**
 * Every field has a default, so NewAddressUiState() alone is a valid start: empty order data, no
 * states, all three events null, and default-constructed input and errors.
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
    val zipCodeError: NewAddressInputError.ZipCodeError = NewAddressInputError.ZipCodeError(),
)
