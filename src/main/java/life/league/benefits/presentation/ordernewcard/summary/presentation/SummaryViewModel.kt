/*
 * Runs the order-summary step of the card-ordering pager. One SummaryUiState flow is what the
 * screen observes, and the pager callbacks either post a navigation event into it or start the
 * card order. The order's outcome is folded into that same state, along with a success or error
 * event. Each event stays there until the screen calls resetEvents.
 */
package life.league.benefits.presentation.ordernewcard.summary.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.analytics.trackSummaryScreenOrderCardButtonClicked
import life.league.benefits.presentation.ordernewcard.analytics.trackViewSummaryScreen
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.summary.domain.OrderNewCardUseCase
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State

class SummaryViewModel(
    private val orderNewCardData: OrderNewCardData,
    private val orderNewCardUseCase: OrderNewCardUseCase,
    private val walletBenefit: WalletBenefit?,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Every handler changes this only through update, which applies its copy atomically against
     * the latest value.
     */
    private val _uiState = MutableStateFlow(SummaryUiState())
    val uiState: StateFlow<SummaryUiState> = _uiState.asStateFlow()

    /**
     * The pager's done action is the one that places the order.
     */
    val orderNewCardPagerActions =
        OrderNewCardPagerActions(
            onPreviousClick = ::onPreviousClick,
            onCloseButtonClicked = ::onCloseButtonClicked,
            onDoneClick = ::onOrderCardClicked
        )

    private fun onCloseButtonClicked() {
        _uiState.update { currentState ->
            currentState.copy(
                orderNewCardEvents = OrderNewCardEvents.DisplayCancelOrderBottomSheet
            )
        }
    }

    /**
     * Click analytics are sent before the request starts. The flow is collected in viewModelScope,
     * so it is cancelled when the ViewModel is cleared.
     */
    private fun onOrderCardClicked() {
        analyticsTracker.trackSummaryScreenOrderCardButtonClicked(benefit = walletBenefit)
        viewModelScope.launch {
            // stateIn seeds the flow with Loading(), so the collector's first value is Loading.
            // That value takes the else branch and shows the loading state before any result
            // arrives.
            orderNewCardUseCase(orderNewCardData = orderNewCardData)
                .flowOn(dispatcher)
                .state()
                .stateIn(viewModelScope, SharingStarted.Lazily, Loading())
                .collect { state ->
                    when (state) {
                        is Loaded -> handleSuccessState(state = state)
                        is Failed -> handleErrorState(orderData = orderNewCardData, state = state)
                        else -> _uiState.update { currentState ->
                            currentState.copy(state = state)
                        }
                    }
                }
        }
    }

    private fun onPreviousClick() {
        _uiState.update { currentState ->
            currentState.copy(
                orderNewCardEvents = OrderNewCardEvents.NavigateToPreviousScreen
            )
        }
    }

    /**
     * Keeps the failed state and routes to the error screen, carrying the order data in the event.
     */
    private fun handleErrorState(
        orderData: OrderNewCardData,
        state: State<Unit>
    ) {
        _uiState.update { currentState ->
            currentState.copy(
                state = state,
                orderNewCardEvents = OrderNewCardEvents.NavigateToErrorScreen(orderNewCardData = orderData)
            )
        }
    }

    private fun handleSuccessState(state: State<Unit>) {
        _uiState.update { currentState ->
            currentState.copy(
                state = state,
                orderNewCardEvents = OrderNewCardEvents.NavigateToSuccessScreen
            )
        }
    }

    /**
     * The screen should call this after acting on an event. Otherwise the event stays in uiState
     * and is seen again by the next collector.
     */
    fun resetEvents() {
        _uiState.update { currentState ->
            currentState.copy(orderNewCardEvents = null)
        }
    }

    fun sendSummaryViewed() {
        analyticsTracker.trackViewSummaryScreen(benefit = walletBenefit)
    }
}
