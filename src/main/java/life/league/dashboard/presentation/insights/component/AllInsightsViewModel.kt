/*
 * Loads all active insights, grouped by DatapointInterval, and exposes them to the UI as a State
 * flow. The state starts in loading from LoadingStateFlows. loadAllActiveInsights collects the use
 * case's flow on the injected dispatcher, turning each Success into Loaded and each Failure into
 * Failed. Observers read allInsightsState, which is the same mutable flow seen as read-only.
 */
package life.league.dashboard.presentation.insights.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.domain.usecase.GetAllInsightsUseCase
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointInterval
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class AllInsightsViewModel(
    val getAllInsightsUseCase: GetAllInsightsUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val mutableAllInsightsState: MutableStateFlow<State<Map<DatapointInterval, List<DataInsightUIModel>>>> =
        LoadingStateFlows.createLoadingFlow()
    internal val allInsightsState: StateFlow<State<Map<DatapointInterval, List<DataInsightUIModel>>>>
        get() = mutableAllInsightsState

    /**
     * The running collection, kept so a later load can cancel it; null before the first load.
     */
    private var loadJob: Job? = null

    /**
     * Each call cancels any earlier collection before launching a new one, so only the latest
     * call writes to the state.
     */
    internal fun loadAllActiveInsights() {
        loadJob?.cancel()
        // viewModelScope also cancels this job when the ViewModel is cleared.
        loadJob = viewModelScope.launch(coroutineDispatcher) {
            // Reset on every call, so a reload shows Loading even after an earlier Loaded or
            // Failed.
            mutableAllInsightsState.value = Loading()

            // map runs only for its side effect; the bare collect() drives the flow. Each emission
            // overwrites the state, so the last result emitted wins.
            getAllInsightsUseCase().map {
                mutableAllInsightsState.value = when (it) {
                    is Success -> Loaded(it.response)
                    is Failure -> Failed("Error fetching Insights", it.throwable)
                }
            }.collect()
        }
    }
}
