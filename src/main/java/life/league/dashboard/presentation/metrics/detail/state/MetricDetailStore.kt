/*
 * Builds the metric detail screen's MVI store from a composition-bound coroutine scope, a default
 * view state, MetricDetailReducer and three side effects. Those side effects cover analytics, data
 * loading and navigation. Their dependencies come from the dashboard component, and each gets its
 * own StringProvider over the context's resources. Because everything is built inside remember,
 * dependencies are resolved only on the first composition.
 */
package life.league.dashboard.presentation.metrics.detail.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController

import life.league.core.navigation.NavigationRouter
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.core.util.StringProvider
import life.league.dashboard.getDashboardComponent

@Composable
internal fun rememberMetricDetailStore(): Store<MetricDetailViewState, MetricDetailViewAction> {
    // This scope is cancelled when the composable leaves the composition, and the store's work is
    // cancelled with it.
    val scope = rememberCoroutineScope()

    // CompositionLocals can only be read in composable code. remember's lambda is not composable,
    // so context and view are read out here first.
    val context = LocalContext.current
    // findNavController on this view throws if the view is not hosted by a NavController, so this
    // store needs a navigation host above it.
    val view = LocalView.current
    // The store and its side effects are built once, on the first composition, and remember
    // returns them afterwards.
    return remember { MVIStore(
        scope,
        initialState = MetricDetailViewState(),
        reducer = MetricDetailReducer(),
        sideEffects = listOf(
            MetricDetailsAnalyticsSideEffect(
                analyticsTracker = getDashboardComponent().analytics.value,
                stringProvider = StringProvider(context.resources)
            ),
            LoadMetricDetailsDataSideEffect(
                getGraphHealthMetricsUseCase = getDashboardComponent().domainModule.provideGetGraphHealthMetricsUseCase(),
                getHealthLiteracyUseCase = getDashboardComponent().domainModule.provideGetHealthLiteracyUseCase(),
                getDataTypeProgramsUseCase = getDashboardComponent().domainModule.provideGetDataTypeProgramsUseCase(),
                getUserProfileTimezoneUsecase = getDashboardComponent().domainModule.provideUserDefaultTimeZoneUseCase(),
                getSelfReportedFeatureFlagUseCase = getDashboardComponent().domainModule.provideGetSelfReportedFeatureFlagUseCase(),
                getMasonry2FeatureFlagUseCase = getDashboardComponent().domainModule.provideGetMetricDetailsMasonry2FeatureFlagUseCase(),
                stringProvider = StringProvider(context.resources),
                healthMetricsV3additionalHeaders = getDashboardComponent().settings.healthMetricsV3additionalHeaders
            ),
            MetricDetailsNavigationSideEffect(
                navigationRouter = NavigationRouter(),
                navController = view.findNavController(),
                devicesNavigator = getDashboardComponent().provideDevicesAdapter().devicesNavigator,
            )
        )
    ) }
}
