/*
 * Drives the summary step of ordering a new card. A single SummaryUiState sits in a StateFlow that
 * the screen observes, and pager button presses become one-shot navigation events stored in that
 * state. The done button logs analytics and then runs the order use case, mapping its Loading,
 * Loaded and Failed states into the UI state along with a success or error navigation event. An
 * event stays in the state until resetEvents clears it, so the screen must call resetEvents after
 * acting on one or a later collection will see it again.
 */
package life.league.wallet.ordernewcard.summary.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.wallet.analytics.trackSummaryScreenOrderCardButtonClicked
import life.league.wallet.analytics.trackViewSummaryScreen
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.ordernewcard.summary.domain.OrderNewCardUseCase

import org.koin.core.parameter.ParametersHolder

/**
 * The dispatcher defaults to IO and is applied to the use case flow through flowOn, so the
 * ordering work runs off the main thread.
 */
class SummaryViewModel(
    private val orderNewCardData: OrderNewCardData,
    private val orderNewCardUseCase: OrderNewCardUseCase,
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Starts with a default SummaryUiState and no pending event.
     */
    private val _uiState: MutableStateFlow<SummaryUiState> =
        MutableStateFlow(SummaryUiState())

    val uiState: StateFlow<SummaryUiState> = _uiState.asStateFlow()

    /**
     * The error event carries the same order data used for the request, alongside the Failed
     * state.
     */
    private fun handleErrorState(orderNewCardData: OrderNewCardData, placeOrderState: State<Unit>) {
        _uiState.update {
            it.copy(
                orderNewCardEvents = OrderNewCardEvents.NavigateToErrorScreen(orderNewCardData),
                state = placeOrderState
            )
        }
    }

    /**
     * Sets the success navigation event and the Loaded state in one atomic update.
     */
    private fun handleSuccessState(placeOrderState: State<Unit>) {
        _uiState.update {
            it.copy(
                orderNewCardEvents = OrderNewCardEvents.NavigateToSuccessScreen,
                state = placeOrderState
            )
        }
    }

    private fun onCloseButtonClicked() {
        _uiState.update {
            it.copy(
                orderNewCardEvents = OrderNewCardEvents.DisplayCancelOrderBottomSheet
            )
        }
    }

    private fun onOrderCardClicked() {
        analyticsTracker.trackSummaryScreenOrderCardButtonClicked(walletBenefit)

        // Each click launches its own collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // With SharingStarted.Lazily the upstream order flow only starts when the collect
            // below subscribes. The initial Loading value is the first state seen, so the screen
            // shows loading before any result arrives.
            val placeOrderState = orderNewCardUseCase.invoke(orderNewCardData)
                .flowOn(dispatcher)
                .state()
                .stateIn(viewModelScope, SharingStarted.Lazily, Loading())

            placeOrderState.collect {
                // Loaded and Failed also set a navigation event. Any other state, such as Loading,
                // only replaces the state and leaves the current event untouched.
                when (it) {
                    is Loaded -> handleSuccessState(it)
                    is Failed -> handleErrorState(orderNewCardData, it)
                    else -> _uiState.update { state ->
                        state.copy(
                            state = it
                        )
                    }
                }
            }
        }
    }

    private fun onPreviousClick() {
        _uiState.update {
            it.copy(
                orderNewCardEvents = OrderNewCardEvents.NavigateToPreviousScreen
            )
        }
    }

    /**
     * These lambdas expose the private handlers to the pager UI, and the done button triggers the
     * order.
     */
    val orderNewCardPagerActions =
        OrderNewCardPagerActions(
            onPreviousClick = {
                onPreviousClick()
            },
            onCloseButtonClicked = {
                onCloseButtonClicked()
            },
            onDoneClick = {
                onOrderCardClicked()
            }
        )

    fun resetEvents() {
        _uiState.update {
            it.copy(
                orderNewCardEvents = null
            )
        }
    }

    fun sendSummaryViewed() {
        analyticsTracker.trackViewSummaryScreen(
            benefit = walletBenefit
        )
    }

    companion object {
        /**
         * Wraps the two runtime arguments, in this order, for Koin injection. The benefit may be
         * null.
         */
        fun parametersOf(
            orderNewCardData: OrderNewCardData,
            benefit: WalletBenefit?
        ): ParametersHolder =
            ParametersHolder(mutableListOf(orderNewCardData, benefit))
    }
}
