/*
 * Tracks which delivery address the user has picked in the order card pager and turns taps into
 * new state. The tap callbacks held in the state and the pager actions both call private handlers.
 * Each handler copies a new SelectAddressUiState into one MutableStateFlow. onNextValidation flags
 * an error and logs analytics when nothing is picked, and onNextClick emits a navigation event for
 * the current choice. Three of the four events have public methods the screen calls after handling
 * them, which set the event back to null.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.analytics.trackSelectAddressError
import life.league.benefits.presentation.ordernewcard.analytics.trackSelectAddressNextButtonClicked
import life.league.benefits.presentation.ordernewcard.analytics.trackViewSelectAddressScreen
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker

class SelectAddressViewModel(
    orderNewCardData: OrderNewCardData,
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val _uiState: MutableStateFlow<SelectAddressUiState> = MutableStateFlow(SelectAddressUiState(orderNewCardData = orderNewCardData))
    val uiState: StateFlow<SelectAddressUiState> = _uiState.asStateFlow()

    /**
     * onNextClick reads the selection from the state at the moment of the tap, not when this
     * object is built.
     */
    val orderNewCardPagerActions = OrderNewCardPagerActions(
        onPreviousClick = ::onPreviousClick,
        onNextClick = { onNextClick(_uiState.value.selectAddressSelection) },
        onNextValidation = ::onNextValidation,
        onCloseButtonClicked = ::onCloseButtonClicked
    )

    /**
     * The callbacks are set here because they refer to this view model's methods. The state
     * created above holds only the no-op defaults until this runs.
     */
    init {
        _uiState.update {
            it.copy(
                orderNewCardData = orderNewCardData,
                onAddressSelected = { selectedAddress -> onAddressSelected(selectedAddress) },
                onNewAddressSelected = ::onNewAddressSelected
            )
        }
    }

    /**
     * Clears any shown error first. For example, with nothing picked, a tap picks that address. A
     * second tap on any address, not only the same one, clears the choice, since only the
     * selection type is checked.
     */
    private fun onAddressSelected(selectedAddress: OrderNewCardAddress) {
        updateErrorState(showError = false)
        _uiState.update { uiState ->
            when (uiState.selectAddressSelection) {
                // if the main address is currently selected, unselect it
                is SelectAddressSelection.MainAddress -> uiState.copy(selectAddressSelection = null)
                // otherwise this address was selected
                else -> uiState.copy(selectAddressSelection = SelectAddressSelection.MainAddress(selectedAddress))
            }
        }
    }

    private fun onCloseButtonClicked() {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                displayCancelOrderBottomSheet = OrderNewCardEvents.DisplayCancelOrderBottomSheet
            )
        }
    }

    /**
     * Toggles the new address option: null or a main address becomes NewAddress, and NewAddress
     * becomes null. Any shown error is cleared first.
     */
    private fun onNewAddressSelected() {
        updateErrorState(showError = false)
        _uiState.update { uiState ->
            if (uiState.selectAddressSelection == SelectAddressSelection.NewAddress) {
                uiState.copy(selectAddressSelection = null)
            } else {
                uiState.copy(selectAddressSelection = SelectAddressSelection.NewAddress)
            }
        }
    }

    /**
     * A null selection does nothing. A picked address is copied into the order data's mainAddress
     * and sent to the next step. NewAddress sends the order data unchanged to the new address
     * screen.
     */
    private fun onNextClick(selectAddressSelection: SelectAddressSelection?) {
        selectAddressSelection?.let { selection ->
            when (selection) {
                is SelectAddressSelection.MainAddress -> _uiState.update {
                    it.copy(
                        navigateToNextScreen = OrderNewCardEvents.NavigateToNextScreen(
                            it.orderNewCardData.copy(
                                mainAddress = selection.orderNewCardAddress
                            )
                        )
                    )
                }

                is SelectAddressSelection.NewAddress -> _uiState.update {
                    it.copy(
                        navigateToNewAddressScreen = SelectAddressEvents.NavigateToNewAddressScreen(
                            it.orderNewCardData
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true only when something is picked. Otherwise it also sets showError so the screen
     * can show the message. Either outcome is logged with the benefit, which may be null.
     */
    private fun onNextValidation(): Boolean {
        val isValid = _uiState.value.selectAddressSelection != null
        if (!isValid) {
            updateErrorState(showError = true)
            analyticsTracker.trackSelectAddressError(walletBenefit)
        } else {
            analyticsTracker.trackSelectAddressNextButtonClicked(walletBenefit)
        }
        return isValid
    }

    private fun onPreviousClick() {
        _uiState.update {
            it.copy(
                navigateToPreviousScreen = OrderNewCardEvents.NavigateToPreviousScreen
            )
        }
    }

    private fun updateErrorState(showError: Boolean) {
        _uiState.update {
            it.copy(
                showError = showError
            )
        }
    }

    /**
     * Called by the screen once the bottom sheet is shown, so the same event is not handled twice.
     */
    fun cancelOrderBottomSheetDisplayed() {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                displayCancelOrderBottomSheet = null
            )
        }
    }

    fun navigatedToNewAddressScreen() {
        _uiState.update {
            it.copy(
                navigateToNewAddressScreen = null
            )
        }
    }

    fun navigatedToNextScreen() {
        _uiState.update {
            it.copy(
                navigateToNextScreen = null
            )
        }
    }

    /**
     * Only logs the screen view and changes no state.
     */
    fun sendSelectAddressViewed() {
        analyticsTracker.trackViewSelectAddressScreen(walletBenefit)
    }
}
