/*
 * Runs the card order request when the action button is clicked and folds every state the request
 * emits into one StateFlow for the screen. The order data passes through the use case, is
 * converted to states, and is collected inside a job that a later click cancels. A Loaded state
 * also sets a one-shot navigation event. A Failed state is only stored. Any other state is stored
 * as it is. The screen must call navigatedToNextScreen after acting on the event, or it will see
 * the event again.
 */
package life.league.benefits.presentation.ordernewcard.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import life.league.benefits.presentation.ordernewcard.OrderNewCardEvents
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.summary.domain.OrderNewCardUseCase
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading

class OrderNewCardErrorViewModel(
    private val orderNewCardData: OrderNewCardData,
    private val orderNewCardUseCase: OrderNewCardUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState = MutableStateFlow(OrderNewCardErrorUiState())

    val uiState: StateFlow<OrderNewCardErrorUiState> = _uiState.asStateFlow()

    private var orderJob: Job? = null

    /**
     * Writes the failure to standard output, then stores it. Any pending navigation event stays as
     * it is.
     */
    private fun handleErrorState(failed: Failed<Unit>) {
        print(failed)
        _uiState.update { it.copy(state = failed) }
    }

    /**
     * Sets the event and the Loaded state in one update, so an observer never sees one without the
     * other.
     */
    private fun handleSuccessState(loaded: Loaded<Unit>) {
        _uiState.update {
            it.copy(navigateToSuccessScreen = OrderNewCardEvents.NavigateToSuccessScreen, state = loaded)
        }
    }

    /**
     * Clears only the event. The stored state stays Loaded.
     */
    fun navigatedToNextScreen() {
        _uiState.update { it.copy(navigateToSuccessScreen = null) }
    }

    /**
     * Each click starts a new order request and cancels the collection of any earlier one.
     */
    fun onActionButtonClicked() {
        // Cancelling stops the earlier collection, so late emissions from an older request cannot
        // overwrite the state of the newer one.
        orderJob?.cancel()
        orderJob = viewModelScope.launch(dispatcher) {
            // With Lazily sharing, the upstream starts at the collect below, and Loading is the
            // first value stored. A StateFlow never completes, so this job runs until it is
            // cancelled.
            val flow = orderNewCardUseCase(orderNewCardData)
                .flowOn(dispatcher)
                .state()
                .stateIn(this, SharingStarted.Lazily, Loading())

            flow.collect { state ->
                when (state) {
                    is Loaded -> handleSuccessState(state)
                    is Failed -> handleErrorState(state)
                    else -> _uiState.update { it.copy(state = state) }
                }
            }
        }
    }
}
