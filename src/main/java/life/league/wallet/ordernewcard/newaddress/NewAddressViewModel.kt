/*
 * Holds the state of a new-address form in an order-new-card flow and exposes it read-only as
 * uiState. Field edits go into newAddressInput through updateNewAddressInput, and onValidateForm
 * stores a full input and recomputes one error object per field. onNextValidation reads those
 * errors to decide whether the pager may advance, logging one of two analytics events. onNextClick
 * then emits a next-screen event that carries the order data with the entered address, and the
 * screen clears that event and the cancel-sheet event through the matching reset methods.
 */
package life.league.wallet.ordernewcard.newaddress

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.isOnlyLetters
import life.league.core.model.user.States
import life.league.core.util.StringProvider
import life.league.wallet.R
import life.league.wallet.analytics.trackNewAddressGoToNextScreenClicked
import life.league.wallet.analytics.trackNewAddressInvalidAddress
import life.league.wallet.analytics.trackViewNewAddressScreen
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.ordernewcard.newaddress.presentation.model.AddressInput
import org.koin.core.parameter.ParametersHolder

/**
 * orderNewCardData and states only seed the initial state, while walletBenefit is attached to
 * every analytics event sent here.
 */
internal class NewAddressViewModel(
    orderNewCardData: OrderNewCardData,
    states: List<States>,
    private val walletBenefit: WalletBenefit?,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        NewAddressUiState(orderNewCardData, states)
    )
    val uiState: StateFlow<NewAddressUiState> = _uiState.asStateFlow()

    /**
     * Calls the member function onValidateForm, so the screen can receive validation as a plain
     * function value.
     */
    val onValidateForm: (NewAddressInput) -> Unit = { newAddressInput ->
        onValidateForm(newAddressInput)
    }

    val onUpdateAddress: (AddressInput, String) -> Unit = { addressField, updatedValue ->
        updateNewAddressInput(addressField, updatedValue)
    }

    /**
     * Bundles the four pager callbacks as references to this view model's methods.
     */
    val orderNewCardPagerActions = OrderNewCardPagerActions(
        onPreviousClick = ::onPreviousClick,
        onNextClick = ::onNextClick,
        onNextValidation = ::onNextValidation,
        onCloseButtonClicked = ::onCloseButtonClicked
    )

    // The pattern describes valid input; text that does not match it has invalid characters.
    private fun hasInValidChars(text: String): Boolean {
        // The pattern is read from a string resource on each call, and matches() needs the whole
        // text to fit it, so one bad character anywhere makes the field invalid.
        val validRegex =
            stringProvider.getString(R.string.wallet_invalid_address_char_regex_pattern)
        return !validRegex.toRegex().matches(input = text)
    }

    internal fun onCloseButtonClicked() {
        // Sets a one-shot event that stays in the state until cancelOrderBottomSheetDisplayed sets
        // it back to null.
        _uiState.update { currentUiState ->
            currentUiState.copy(
                displayCancelOrderBottomSheet = OrderNewCardEvents.DisplayCancelOrderBottomSheet
            )
        }
    }

    internal fun onNextClick() {
        // The payload is a copy of orderNewCardData with only mainAddress replaced by the
        // converted form input. The event stays set until navigatedToNextScreen clears it.
        _uiState.update { currentUiState ->
            currentUiState.copy(
                navigateToNextScreen = OrderNewCardEvents.NavigateToNextScreen(
                    data = uiState.value.orderNewCardData.copy(
                        mainAddress = uiState.value.newAddressInput.toOrderNewCardAddress()
                    )
                )
            )
        }
    }

    internal fun onNextValidation(): Boolean {
        // This reads the errors left by the last onValidateForm run, so validation must come first
        // or the initial error values are checked. all() is true only when no field has a required
        // or character error. For example, a null city gives requiredFieldError true, so the
        // result is false.
        val newAddressInputError = setOf(
            uiState.value.addressLine1Error,
            uiState.value.addressLine2Error,
            uiState.value.cityError,
            uiState.value.stateError,
            uiState.value.zipCodeError
        ).all { newAddressInputError ->
            !newAddressInputError.requiredFieldError &&
                    !newAddressInputError.hasInvalidChars
        }
        // Each call logs exactly one of the two events, matching the value it returns.
        when (newAddressInputError) {
            true -> analyticsTracker.trackNewAddressGoToNextScreenClicked(benefit = walletBenefit)
            else -> analyticsTracker.trackNewAddressInvalidAddress(benefit = walletBenefit)
        }
        return newAddressInputError
    }

    internal fun onPreviousClick() {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                navigateToPreviousScreen = OrderNewCardEvents.NavigateToPreviousScreen
            )
        }
    }

    internal fun onValidateForm(newAddressInput: NewAddressInput) {
        // The input is stored first, and each later update replaces only one field's error.
        _uiState.update { it.copy(newAddressInput = newAddressInput) }

        _uiState.update {
            it.copy(
                addressLine1Error = with(newAddressInput.addressLine1.orEmpty()) {
                    NewAddressInputError.AddressLine1Error(
                        requiredFieldError = newAddressInput.addressLine1?.isBlank() ?: true,
                        hasInvalidChars = hasInValidChars(text = this),
                    )
                }
            )
        }

        _uiState.update {
            it.copy(
                addressLine2Error = with(newAddressInput.addressLine2.orEmpty()) {
                    NewAddressInputError.AddressLine2Error(
                        hasInvalidChars = hasInValidChars(text = this),
                    )
                }
            )
        }

        _uiState.update {
            val city = newAddressInput.city.orEmpty()
            // The city is flagged if either the resource pattern or the letters-only check rejects
            // it.
            val additionalErrorCheck = hasInValidChars(city) || !city.isOnlyLetters()
            it.copy(
                cityError = NewAddressInputError.CityError(
                    requiredFieldError = newAddressInput.city?.isBlank() ?: true,
                    hasInvalidChars = additionalErrorCheck
                )
            )
        }

        // The state is checked only for null or blank, with no character check.
        _uiState.update {
            it.copy(
                stateError = NewAddressInputError.StateError(
                    requiredFieldError = newAddressInput.state?.isBlank() ?: true
                )
            )
        }

        // The zip code is likewise only checked for null or blank, with no format check.
        _uiState.update {
            it.copy(
                zipCodeError = NewAddressInputError.ZipCodeError(
                    requiredFieldError = newAddressInput.zipCode?.isBlank() ?: true
                )
            )
        }
    }

    internal fun updateNewAddressInput(
        addressField: AddressInput,
        newAddressValue: String
    ) {
        // Replaces only the edited field and keeps the others. The error objects are not
        // recomputed here and stay as they were until onValidateForm runs again.
        _uiState.update { currentUiState ->
            currentUiState.copy(
                newAddressInput = when (addressField) {
                    is AddressInput.AddressLine1 -> currentUiState.newAddressInput.copy(
                        addressLine1 = newAddressValue
                    )
                    is AddressInput.AddressLine2 -> currentUiState.newAddressInput.copy(
                        addressLine2 = newAddressValue
                    )
                    is AddressInput.City -> currentUiState.newAddressInput.copy(
                        city = newAddressValue
                    )
                    is AddressInput.State -> currentUiState.newAddressInput.copy(
                        state = newAddressValue
                    )
                    is AddressInput.ZipCode -> currentUiState.newAddressInput.copy(
                        zipCode = newAddressValue
                    )
                }
            )
        }
    }

    /**
     * Called by the screen after showing the sheet, so the event is not handled twice.
     */
    fun cancelOrderBottomSheetDisplayed() {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                displayCancelOrderBottomSheet = null
            )
        }
    }

    /**
     * Called by the screen after navigating, so the event is not handled again.
     */
    fun navigatedToNextScreen() {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                navigateToNextScreen = null
            )
        }
    }

    fun sendNewAddressViewed() {
        analyticsTracker.trackViewNewAddressScreen(benefit = walletBenefit)
    }

    companion object {
        /**
         * Packs the values into the holder in this order, and benefit may be a null entry.
         */
        fun parametersOf(
            newAddressData: OrderNewCardData,
            states: List<States>,
            benefit: WalletBenefit?
        ): ParametersHolder = ParametersHolder(mutableListOf(newAddressData, states, benefit))
    }
}
