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
    // This scope is tied to the composition and is cancelled when this composable leaves it, which
    // stops the store's coroutines.
    val scope = rememberCoroutineScope()

    // A new store and new side effects are built on every recomposition. remember keeps only the
    // first instance, so later ones are discarded.
    val store = MVIStore(
        scope,
        initialState = MetricDetailViewState(),
        reducer = MetricDetailReducer(),
        sideEffects = listOf(
            MetricDetailsAnalyticsSideEffect(
                analyticsTracker = getDashboardComponent().analytics.value,
                stringProvider = StringProvider(LocalContext.current.resources)
            ),
            LoadMetricDetailsDataSideEffect(
                getGraphHealthMetricsUseCase = getDashboardComponent().domainModule.provideGetGraphHealthMetricsUseCase(),
                getHealthLiteracyUseCase = getDashboardComponent().domainModule.provideGetHealthLiteracyUseCase(),
                getDataTypeProgramsUseCase = getDashboardComponent().domainModule.provideGetDataTypeProgramsUseCase(),
                getUserProfileTimezoneUsecase = getDashboardComponent().domainModule.provideUserDefaultTimeZoneUseCase(),
                getSelfReportedFeatureFlagUseCase = getDashboardComponent().domainModule.provideGetSelfReportedFeatureFlagUseCase(),
                getMasonry2FeatureFlagUseCase = getDashboardComponent().domainModule.provideGetMetricDetailsMasonry2FeatureFlagUseCase(),
                stringProvider = StringProvider(LocalContext.current.resources),
                healthMetricsV3additionalHeaders = getDashboardComponent().settings.healthMetricsV3additionalHeaders
            ),
            MetricDetailsNavigationSideEffect(
                navigationRouter = NavigationRouter(),
                navController = LocalView.current.findNavController(),
                devicesNavigator = getDashboardComponent().provideDevicesAdapter().devicesNavigator,
            )
        )
    )

    return remember { store }
}
