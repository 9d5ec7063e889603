/*
 * Holds the state of a new-address form inside an order-new-card pager and turns it into field
 * errors, navigation events and analytics calls. Text edits go through onUpdateAddress into one
 * StateFlow, and onValidateForm stores a full input and recomputes the error flags for each field.
 * The pager actions read those stored flags to decide validity and build the next-screen data from
 * the stored input. Events are nullable fields set on an action and cleared when the UI calls the
 * matching acknowledgement method. onNextValidation reads the errors as last stored, so
 * onValidateForm must run on the current input first.
 */
package life.league.benefits.presentation.ordernewcard.newaddress

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.analytics.trackNewAddressGoToNextScreenClicked
import life.league.benefits.presentation.ordernewcard.analytics.trackNewAddressInvalidAddress
import life.league.benefits.presentation.ordernewcard.analytics.trackViewNewAddressScreen
import life.league.benefits.presentation.ordernewcard.model.AddressInput
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.isOnlyLetters
import life.league.core.model.user.States
import life.league.core.util.StringProvider

class NewAddressViewModel(
    orderNewCardData: OrderNewCardData,
    states: List<States>,
    private val walletBenefit: WalletBenefit?,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {


    /**
     * Single source of truth for the screen, seeded with the order data carried so far and the
     * state list for the picker.
     */
    private val _uiState = MutableStateFlow(NewAddressUiState(
        orderNewCardData = orderNewCardData,
        usaStates = states
    ))
    val uiState: StateFlow<NewAddressUiState> = _uiState.asStateFlow()

    /**
     * Returns true when the input does not fully match the pattern read from string resources, so
     * the pattern describes allowed text rather than forbidden characters.
     */
    private fun hasInValidChars(input: String): Boolean {
        val inValidCharsRegex =
            stringProvider.getString(R.string.benefits_invalid_address_char_regex_pattern)
        return !input.matches(Regex(inValidCharsRegex))
    }

    /**
     * Stores the input first, then replaces every error object, so each flag reflects only this
     * input and no earlier one.
     */
    val onValidateForm: (NewAddressInput) -> Unit = { newAddressInput: NewAddressInput ->
        _uiState.update { it.copy(newAddressInput = newAddressInput) }

        _uiState.update {
            // A blank line, such as "   ", sets the required flag because isNullOrBlank treats
            // whitespace-only text as blank.
            it.copy(
                addressLine1Error = NewAddressInputError.AddressLine1Error(
                    requiredFieldError = newAddressInput.addressLine1.isNullOrBlank(),
                    hasInvalidChars = hasInValidChars(newAddressInput.addressLine1 ?: "")
                )
            )
        }

        _uiState.update {
            // The second address line has no required flag, only the character check.
            it.copy(
                addressLine2Error = NewAddressInputError.AddressLine2Error(
                    hasInvalidChars = hasInValidChars(newAddressInput.addressLine2 ?: "")
                )
            )
        }

        _uiState.update {
            // City is flagged for characters if it fails the pattern or fails isOnlyLetters, so
            // text that passes the pattern can still be flagged.
            it.copy(
                cityError = NewAddressInputError.CityError(
                    requiredFieldError = newAddressInput.city.isNullOrBlank(),
                    hasInvalidChars = hasInValidChars(newAddressInput.city ?: "") ||
                            !(newAddressInput.city ?: "").isOnlyLetters()
                )
            )
        }

        _uiState.update {
            // State and zip code are checked only for being present, not for their characters.
            it.copy(
                stateError = NewAddressInputError.StateError(
                    requiredFieldError = newAddressInput.state.isNullOrBlank()
                )
            )
        }

        _uiState.update {
            it.copy(
                zipCodeError = NewAddressInputError.ZipCodeError(
                    requiredFieldError = newAddressInput.zipCode.isNullOrBlank()
                )
            )
        }
    }


    /**
     * Replaces only the field named by addressInput and keeps the others; for example City with
     * "Boston" changes city alone. No error is recomputed here.
     */
    val onUpdateAddress = { addressInput: AddressInput, newValue: String ->
        _uiState.update { currentState ->
            val updatedAddressInput = when (addressInput) {
                is AddressInput.AddressLine1 -> currentState.newAddressInput.copy(
                    addressLine1 = newValue
                )

                is AddressInput.AddressLine2 -> currentState.newAddressInput.copy(
                    addressLine2 = newValue
                )

                is AddressInput.City -> currentState.newAddressInput.copy(city = newValue)
                is AddressInput.State -> currentState.newAddressInput.copy(state = newValue)
                is AddressInput.ZipCode -> currentState.newAddressInput.copy(zipCode = newValue)
            }
            currentState.copy(newAddressInput = updatedAddressInput)
        }
    }

    // OrderNewCardPagerActions

    private fun onPreviousClick() {
        _uiState.update {
            it.copy(
                navigateToPreviousScreen = OrderNewCardEvents.NavigateToPreviousScreen
            )
        }
    }

    /**
     * The posted data is the incoming order data with mainAddress replaced by the converted form
     * input, and every other field kept.
     */
    private fun onNextClick() {
        _uiState.update {
            val uiState = _uiState.value

            it.copy(
                navigateToNextScreen = OrderNewCardEvents.NavigateToNextScreen(
                    data = uiState.orderNewCardData.copy(
                        mainAddress = uiState.newAddressInput.toOrderNewCardAddress()
                    )
                )
            )
        }
    }

    private fun onCloseButtonClicked() {
        _uiState.update {
            it.copy(
                displayCancelOrderBottomSheet = OrderNewCardEvents.DisplayCancelOrderBottomSheet
            )
        }
    }

    /**
     * Valid only when none of the five stored errors has a required or character flag set; turning
     * the list into a set does not change that result.
     */
    private fun onNextValidation(): Boolean {
        val uiState = _uiState.value

        val sets = listOf(
            uiState.addressLine1Error,
            uiState.addressLine2Error,
            uiState.cityError,
            uiState.stateError,
            uiState.zipCodeError
        ).toSet()

        val isValid = !sets.any { it.requiredFieldError || it.hasInvalidChars }

        // Exactly one of the two analytics events is sent on each check.
        if (isValid) {
            analyticsTracker.trackNewAddressGoToNextScreenClicked(walletBenefit)
        } else {
            analyticsTracker.trackNewAddressInvalidAddress(walletBenefit)
        }

        return isValid
    }

    /**
     * Bundles the private handlers so the pager can drive this screen without reaching its other
     * members.
     */
    val orderNewCardPagerActions: OrderNewCardPagerActions = OrderNewCardPagerActions(
        onPreviousClick = ::onPreviousClick,
        onNextClick = ::onNextClick,
        onNextValidation = ::onNextValidation,
        onCloseButtonClicked = ::onCloseButtonClicked
    )

    // NewAddress Events

    fun cancelOrderBottomSheetDisplayed() {
        // Clears the one-shot event once the UI has shown the sheet, so it is not shown again on
        // the next state emission.
        _uiState.update {
            it.copy(
                displayCancelOrderBottomSheet = null
            )
        }
    }

    /**
     * Clears the navigation event after it is handled, so a repeated emission does not navigate
     * twice.
     */
    fun navigatedToNextScreen() {
        _uiState.update {
            it.copy(
                navigateToNextScreen = null
            )
        }
    }

    // Analytics

    fun sendNewAddressViewed() {
        analyticsTracker.trackViewNewAddressScreen(walletBenefit)
    }
}
