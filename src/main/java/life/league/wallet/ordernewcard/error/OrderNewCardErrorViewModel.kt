/*
 * Backs the screen shown after an order-new-card attempt fails, letting the user retry the order
 * and reporting progress through a single StateFlow of OrderNewCardErrorUiState. A click on the
 * action button runs OrderNewCardUseCase with the OrderNewCardData given at construction and maps
 * every emitted state into the ui state. A Loaded result also sets a one-shot navigation event,
 * which the screen is expected to clear through navigatedToNextScreen once it has navigated.
 */
package life.league.wallet.ordernewcard.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.wallet.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.ordernewcard.summary.domain.OrderNewCardUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * The dispatcher defaults to Dispatchers.IO and is used both to launch the collecting coroutine
 * and for flowOn on the use case's flow.
 */
class OrderNewCardErrorViewModel(
    private val orderNewCardData: OrderNewCardData,
    private val orderNewCardUseCase: OrderNewCardUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _uiState = MutableStateFlow(OrderNewCardErrorUiState())
    val uiState: StateFlow<OrderNewCardErrorUiState> = _uiState.asStateFlow()

    /**
     * This is null until the first click, and afterwards holds the live collection so that the
     * next click can cancel it.
     */
    private var orderJob: Job? = null

    /**
     * copy keeps navigateToSuccessScreen as it was, so a failure never clears a pending navigation
     * event.
     */
    private fun handleErrorState(orderNewCardError: Failed<Unit>) {
        print(orderNewCardError)
        _uiState.update {
            it.copy(state = orderNewCardError)
        }
    }

    /**
     * Success is also written into state, which replaces any earlier Failed along with
     * setting the navigation event.
     */
    private fun handleSuccessState(orderNewCardSuccess: Loaded<Unit>) =
        _uiState.update {
            it.copy(
                navigateToSuccessScreen = OrderNewCardEvents.NavigateToSuccessScreen,
                state = orderNewCardSuccess
            )
        }

    /**
     * StateFlow keeps its last value, so clearing the event stops a new collector, for example
     * after recomposition, from navigating a second time.
     */
    fun navigatedToNextScreen() {
        _uiState.update {
            it.copy(
                navigateToSuccessScreen = null,
            )
        }
    }

    /**
     * Each click launches a new collection of the use case and cancels the collection of any
     * earlier one.
     */
    fun onActionButtonClicked() {
        // Cancelling first means two retries never write into _uiState at the same time; ?. makes
        // this a no-op on the first click.
        orderJob?.cancel()
        orderJob = viewModelScope.launch(dispatcher) {
            // stateIn runs inside the launched coroutine, so cancelling orderJob also stops the
            // upstream. Its initial Loading() is the first value collected, and equal consecutive
            // values are conflated.
            orderNewCardUseCase(orderNewCardData)
                .flowOn(dispatcher)
                .state()
                .stateIn(this, SharingStarted.Lazily, Loading())
                .collect { orderNewCardState ->
                    when (orderNewCardState) {
                        is Loaded -> {
                            handleSuccessState(orderNewCardState)
                        }

                        is Failed -> {
                            handleErrorState(orderNewCardState)
                        }

                        else -> {
                            // This handles the initial Loading and any other state. Only state
                            // changes, and the navigation event is left untouched.
                            _uiState.update {
                                it.copy(
                                    state = orderNewCardState ,
                                )
                            }
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Wraps the data in a Koin ParametersHolder so that a Koin definition can receive it when
         * it builds this view model.
         */
        fun parametersOf(orderNewCardData: OrderNewCardData) =
            ParametersHolder(mutableListOf(orderNewCardData))
    }
}
