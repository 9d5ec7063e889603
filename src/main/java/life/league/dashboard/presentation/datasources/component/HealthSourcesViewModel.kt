/*
 * Exposes the health data sources for one metric to the UI as a state flow. Loading starts as soon
 * as the view model is built. The feature flag flow picks which id to query, and each flag value
 * starts a new source query. Every result becomes Loaded or Failed and is written to the private
 * mutable state, which the read-only property exposes.
 */
package life.league.dashboard.presentation.datasources.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetHealthSourcesUseCase
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.dashboard.presentation.datasources.mapper.toHealthSourceUI
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel
import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class HealthSourcesViewModel(
    private val metricId: String,
    private val dataType: DevicesDataType,
    private val hasMlsData: Boolean,
    private val getHealthSourcesUseCase: GetHealthSourcesUseCase,
    private val getDynamicDashboardFeatureFlagUseCase: GetDynamicDashboardFeatureFlagUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Starts in the loading state, so observers see Loading before the first query emits.
     */
    private val mutableHealthSourcesState: MutableStateFlow<State<List<HealthSourceUiModel>>> = LoadingStateFlows.createLoadingFlow()

    internal val healthSourcesState: StateFlow<State<List<HealthSourceUiModel>>> get() = mutableHealthSourcesState

    init {
        loadHealthSources()
    }

    /**
     * Sets Loading first, then collects until the view model scope is cancelled.
     */
    internal fun loadHealthSources() {
        viewModelScope.launch(coroutineDispatcher) {

            mutableHealthSourcesState.value = Loading()

            // flatMapLatest cancels the running source query whenever the flag emits again, so
            // only results for the latest flag value reach the state.
            getDynamicDashboardFeatureFlagUseCase.invoke().flatMapLatest {
                val sourceId = if (it) {
                    metricId // use metric id instead of data type when the dynamic dashboard flag is on
                } else {
                    dataType.value
                }

                getHealthSourcesUseCase.invoke(
                    metricId = sourceId
                ).map { state ->
                    when(state) {
                        is Failure -> Failed("Error fetching Health Sources", state.throwable)
                        is Success -> Loaded(
                            state.response
                                .let {
                                    // add Health Plan as a source if this is MLS data
                                    if (hasMlsData)
                                        // The health plan entry is appended after the fetched
                                        // sources, so it is listed last and the list is never
                                        // empty.
                                        it + listOf(HealthSource(DataTypeSource.HEALTH_PLAN))
                                    else
                                        it
                                }
                                .ifEmpty {
                                    // With no fetched sources and no MLS data, the UI still
                                    // receives one EMPTY entry rather than an empty list.
                                    listOf(HealthSource(DataTypeSource.EMPTY))
                                }
                                .mapNotNull {
                                    // Sources whose mapping returns null are dropped, so the
                                    // Loaded list can be shorter than the fetched one.
                                    it.toHealthSourceUI()
                                }
                        )
                    }
                }
            }.collect {
                // Each new state replaces the previous one, and this collection runs on the launch
                // dispatcher, which is IO by default.
                mutableHealthSourcesState.value = it
            }
        }
    }
}
