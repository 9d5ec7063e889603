/*
 * Loads the user's active insights into a state the UI can observe, and turns card and button taps
 * into navigation. loadAllActiveInsights collects the use case's flow and maps each successful
 * response through toInsightUI with the injected drawables. It writes a Loading, Failed or Loaded
 * value into a single StateFlow. The about-data and dashboard handlers record an analytics event
 * before navigating. The devices handler goes straight to the devices navigator. None of the
 * navigation handlers touch the insight state.
 */
package life.league.dashboard.presentation.insights.component

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.navigateToDeeplink
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.analytics.trackViewAllMetricsButtonClick
import life.league.dashboard.analytics.yourInsightsMetricCardClicked
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.usecase.GetAllActiveInsightsUseCase
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.aboutdatatype.component.createLoadingFlow
import life.league.dashboard.presentation.insights.mapper.toInsightUI
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.devicescontract.DevicesAdapter
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * coroutineDispatcher has a default value but comes before drawables, so a caller that wants the
 * default must pass drawables by name.
 */
class YourInsightsViewModel(
    private val getAllActiveInsightsUseCase: GetAllActiveInsightsUseCase,
    private val devicesAdapter: DevicesAdapter,
    private val analyticsTracker: AnalyticsTracker,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val drawables: DashboardDrawables
) : ViewModel() {
    /**
     * Only this class writes through the mutable flow. Others see it under the read-only StateFlow
     * type.
     */
    private val mutableAllActiveInsights = createLoadingFlow<List<DataInsightUIModel>>()
    internal val allActiveInsights: StateFlow<State<List<DataInsightUIModel>>> = mutableAllActiveInsights

    /**
     * Holds the collection that is currently running so the next load can cancel it. It is null
     * until the first load.
     */
    private var loadJob: Job? = null

    fun loadAllActiveInsights() {
        // Runs on the injected dispatcher (IO by default) inside viewModelScope, so collection
        // stops when the ViewModel is cleared. An earlier collection is cancelled first, so only
        // the latest call writes to the state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(coroutineDispatcher) {
            // Loading is set again on every reload, so a list already shown is replaced by the
            // progress state until the flow emits.
            mutableAllActiveInsights.value = Loading()
            // Each emission replaces the whole state, so a Failure that follows a Success drops
            // the list that was shown.
            getAllActiveInsightsUseCase().collect { result ->
                val insightsState: State<List<DataInsightUIModel>> = when(result) {
                    is Failure -> {
                        // The message is fixed, and the throwable from the result is passed on
                        // with it.
                        Failed("Error fetching Insights", result.throwable)
                    }
                    is Success -> {
                        // The UI list keeps the response order: three insights give three models
                        // in the same order.
                        val list = result.response.map { it.toInsightUI(drawables)}
                        Loaded(list)
                    }
                }
                mutableAllActiveInsights.value = insightsState
            }
        }
    }

    /**
     * The click event is tracked even when navController.context is not an Activity. In that case
     * the safe call skips the deep link and nothing navigates.
     */
    fun navigateToAboutData(navController: NavController, insight: DataInsightUIModel) {
        val dataType = insight.devicesDataType
        analyticsTracker.yourInsightsMetricCardClicked(dataType)
        (navController.context as? Activity)?.navigateToDeeplink(
            DashboardDeepLinker.DashboardPaths.DashboardAboutData.construct(dataType), false, false, navController = navController
        )
    }

    /**
     * The analytics event is still recorded if the coordinator has no dashboardNavigator. The safe
     * call then just skips navigation.
     */
    fun navigateToDashboard(navController: NavController) {
        analyticsTracker.trackViewAllMetricsButtonClick()
        dashboardComponent.provideDashboardCoordinator().dashboardNavigator?.navigateToDashboard(
            navController = navController
        )
    }

    fun navigateToDevices(navController: NavController) {
        // If devicesNavigator is null, the call does nothing. Otherwise null is passed as its
        // first argument.
        devicesAdapter.devicesNavigator?.navigateToConnectDevice(null, navController)
    }
}
