/*
 * Keeps the state of an address-choice step in the order-new-card flow in one StateFlow, in which
 * the main address or a new-address option can each be toggled on and off. Callbacks held in the
 * state and in the pager actions all lead into private handlers that change the flow through copy.
 * Navigation and bottom-sheet requests are stored as one-shot event fields, which the screen
 * clears through the navigated or displayed methods once it has acted on them. onNextValidation
 * decides whether the step may proceed.
 */
package life.league.wallet.ordernewcard.selectaddress

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import life.league.core.analytics.AnalyticsTracker
import life.league.wallet.analytics.trackSelectAddressError
import life.league.wallet.analytics.trackSelectAddressNextButtonClicked
import life.league.wallet.analytics.trackViewSelectAddressScreen
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import org.koin.core.parameter.ParametersHolder

class SelectAddressViewModel(
    orderNewCardData: OrderNewCardData,
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Callbacks stored in the state call this view model's handlers, so the UI needs nothing but
     * the state to report a choice.
     */
    private val _uiState = MutableStateFlow(
        SelectAddressUiState(
            orderNewCardData = orderNewCardData,
            onAddressSelected = { onAddressSelected(it) },
            onNewAddressSelected = ::onNewAddressSelected
        )
    )
    val uiState = _uiState.asStateFlow()

    val orderNewCardPagerActions = OrderNewCardPagerActions(
        onPreviousClick = { onPreviousClick() },
        onNextClick = { onNextClick(uiState.value.selectAddressSelection) },
        onNextValidation = { onNextValidation() },
        onCloseButtonClicked = { onCloseButtonClicked() },
    )

    private fun onAddressSelected(address: OrderNewCardAddress) {
        // Any new choice clears an earlier validation error.
        updateErrorState(hasError = false)
        _uiState.update { currentState ->
            if (currentState.selectAddressSelection is SelectAddressSelection.MainAddress) {
                currentState.copy(
                    selectAddressSelection = null,
                )
            } else {
                currentState.copy(
                    selectAddressSelection = SelectAddressSelection.MainAddress(address),
                )
            }
        }
    }

    private fun onCloseButtonClicked() {
        _uiState.update {
            it.copy(
                displayCancelOrderBottomSheet = OrderNewCardEvents.DisplayCancelOrderBottomSheet
            )
        }
    }

    internal fun onNewAddressSelected() {
        updateErrorState(hasError = false)
        _uiState.update { currentState ->
            if (currentState.selectAddressSelection == SelectAddressSelection.NewAddress) {
                currentState.copy(
                    selectAddressSelection = null
                )
            } else {
                currentState.copy(
                    selectAddressSelection = SelectAddressSelection.NewAddress,
                )
            }
        }
    }

    private fun onNextClick(addressSelection: SelectAddressSelection?) {
        // A null selection emits no event. NewAddress forwards the data unchanged, while
        // MainAddress first copies the chosen address into mainAddress.
        when (addressSelection) {
            SelectAddressSelection.NewAddress -> {
                _uiState.update {
                    it.copy(
                        navigateToNewAddressScreen = SelectAddressEvents.NavigateToNewAddressScreen(it.orderNewCardData)
                    )
                }
            }
            is SelectAddressSelection.MainAddress -> {
                _uiState.update {
                    val data = it.orderNewCardData.copy(
                        mainAddress = addressSelection.orderNewCardAddress
                    )
                    it.copy(
                        navigateToNextScreen = OrderNewCardEvents.NavigateToNextScreen(data),
                    )
                }
            }
            else -> {}
        }
    }

    private fun onNextValidation(): Boolean {
        // Only a null selection fails. The result is returned to the pager, and each outcome logs
        // its own analytics event.
        val isValid = uiState.value.selectAddressSelection != null
        if (!isValid) {
            updateErrorState(hasError = true)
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

    private fun updateErrorState(hasError: Boolean) = _uiState.update { it.copy(showError = hasError) }

    /**
     * Clearing the one-shot event stops the sheet from being shown again the next time the state
     * is collected.
     */
    fun cancelOrderBottomSheetDisplayed() {
        _uiState.update {
            it.copy(displayCancelOrderBottomSheet = null)
        }
    }

    fun navigatedToNewAddressScreen() {
        _uiState.update {
            it.copy(navigateToNewAddressScreen = null)
        }
    }

    fun navigatedToNextScreen() {
        _uiState.update {
            it.copy(navigateToNextScreen = null)
        }
    }

    fun sendSelectAddressViewed() {
        analyticsTracker.trackViewSelectAddressScreen(walletBenefit)
    }

    companion object {
        /**
         * The values follow the order of the first two constructor parameters, data and then
         * benefit; the tracker is not among them.
         */
        fun parametersOf(
            selectAddressData: OrderNewCardData,
            benefit: WalletBenefit?
        ): ParametersHolder = ParametersHolder(
            _values = mutableListOf(selectAddressData, benefit)
        )
    }
}
