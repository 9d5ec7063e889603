/*
 * Builds the dashboard's presentation objects from a domain module and shared services. It makes
 * one ViewModel factory when the object is constructed and returns that factory on every request.
 * Each initializer inside the factory runs only when a ViewModel of its class is requested, and
 * some of them read navigation arguments from the saved state handle. Three methods each build an
 * MVIStore on the caller's coroutine scope from a reducer and a list of side effects. Two of them
 * reuse a caller-supplied state when it is non-null and otherwise start from the state type's
 * INITIAL value.
 */
package life.league.dashboard.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.dashboard.getDashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeFragmentArgs
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewModel
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataAnalyticsSideEffects
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataNavigationSideEffects
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataReducer
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataSideEffects
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.dashboard.presentation.datasources.component.DataSourcesFragmentArgs
import life.league.dashboard.presentation.datasources.component.HealthSourcesViewModel
import life.league.dashboard.presentation.insights.component.AllInsightsViewModel
import life.league.dashboard.presentation.insights.component.YourInsightsViewModel
import life.league.dashboard.presentation.report.state.ReportMetricActions
import life.league.dashboard.presentation.report.state.ReportMetricAnalyticsSideEffects
import life.league.dashboard.presentation.report.state.ReportMetricReducer
import life.league.dashboard.presentation.report.state.ReportMetricSideEffects
import life.league.dashboard.presentation.report.state.ReportMetricState
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions
import life.league.dashboard.presentation.settings.component.state.UnitSettingsReducer
import life.league.dashboard.presentation.settings.component.state.UnitSettingsSideEffects
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import life.league.dashboard.presentation.widget.horizontalbargraph.MasonryHorizontalBarGraphWidgetViewModel
import life.league.dashboard.presentation.widget.verticalstackbargraph.MasonryVerticalStackBarGraphWidgetViewModel
import life.league.devicescontract.DevicesAdapter

/**
 * Keeps the constructor dependencies for the object's lifetime and calls the domainModule provide
 * methods whenever a ViewModel or store is built. Whether those calls return shared or fresh use
 * cases is decided by domainModule.
 */
class DashboardPresentationModuleImpl(
    private val domainModule: DashboardDomainModule,
    private val devicesAdapter: DevicesAdapter,
    private val leagueCommonServices: LeagueCommonServices,
    private val dashboardDrawables: DashboardDrawables,
    private val dashboardSettings: DashboardSettings
) : DashboardPresentationModule {

    /**
     * The property initializer runs after the constructor properties are assigned, so domainModule
     * and the other dependencies are available here. Every caller of getViewModelFactory receives
     * this same factory instance.
     */
    private val viewModelFactory: ViewModelProvider.Factory =
        provideViewModelFactory()

    override fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    /**
     * The viewModelFactory DSL registers one initializer per ViewModel class and chooses the
     * initializer by the class passed to ViewModelProvider. A class with no initializer here
     * cannot be created through this factory.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
        initializer {
            YourInsightsViewModel(
                getAllActiveInsightsUseCase = domainModule.provideGetAllActiveInsightsUseCase(),
                devicesAdapter = devicesAdapter,
                analyticsTracker = leagueCommonServices.analyticsTracker,
                drawables = dashboardDrawables
            )
        }
        initializer {
            AllInsightsViewModel(
                getAllInsightsUseCase = domainModule.provideGetAllInsightsUseCase()
            )
        }
        // The locale is read once, when the ViewModel is created, so a later locale change is not
        // passed to an existing instance. createSavedStateHandle needs the creation extras to
        // carry a saved-state registry owner and a ViewModelStore owner. A request made without
        // them fails before the ViewModel is constructed.
        initializer {
            AboutDataTypeViewModel(
                locale = LocaleUtils.getCurrentLocale(leagueCommonServices.applicationContext),
                dataType = AboutDataTypeFragmentArgs.fromSavedStateHandle(createSavedStateHandle()).dataType,
                getDataMetricsUseCase = domainModule.provideGetDataMetricsUseCase(),
                dataTypeProgramsUseCase = domainModule.provideGetDataTypeProgramsUseCase(),
                getHealthLiteracyUseCase = domainModule.provideGetHealthLiteracyUseCase(),
                getDynamicDashboardFeatureFlagUseCase = domainModule.provideGetDynamicDashboardFeatureFlagUseCase(),
                stringProvider = StringProvider(leagueCommonServices.applicationContext.resources)
            )
        }
        initializer {
            // The navigation arguments are parsed once and reused for all three ViewModel fields,
            // so metricId, dataType and hasMlsData all come from the same saved state.
            val args = DataSourcesFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            HealthSourcesViewModel(
                metricId = args.metricId,
                dataType = args.dataType,
                hasMlsData = args.hasMlsData,
                getHealthSourcesUseCase = domainModule.provideGetHealthSourcesUseCase(),
                getDynamicDashboardFeatureFlagUseCase = domainModule.provideGetDynamicDashboardFeatureFlagUseCase()
            )
        }
        // This widget and the vertical stacked widget below both get their use case from
        // provideGetCustomWidgetDataUseCase. They differ only in the ViewModel class that consumes
        // it.
        initializer {
            MasonryHorizontalBarGraphWidgetViewModel(
                getHorizontalBarGraphCustomWidgetDataUseCase = domainModule.provideGetCustomWidgetDataUseCase()
            )
        }
        initializer {
            MasonryVerticalStackBarGraphWidgetViewModel(
                getVerticalStackBarGraphCustomWidgetDataUseCase = domainModule.provideGetCustomWidgetDataUseCase()
            )
        }
    }

    /**
     * Returns a new store on every call, and that store is bound to the caller's scope. For
     * example, passing null for state starts the store at AllRecordedDataState.INITIAL, while
     * passing a previously kept state resumes from it unchanged. The reducer receives
     * dashboardSettings.
     */
    override fun provideAllRecordedDataStore(
        coroutineScope: CoroutineScope,
        metricId: String,
        navController: NavController,
        state: AllRecordedDataState?,
    ): Store<AllRecordedDataState, AllRecordedDataActions> {
        // The analytics tracker comes from getDashboardComponent().analytics.value and is read
        // when the store is built, not from leagueCommonServices. The analytics and navigation
        // side effects each receive their own NavigationRouter instance.
        return MVIStore(
            coroutineScope = coroutineScope,
            initialState = state ?: AllRecordedDataState.INITIAL,
            reducer = AllRecordedDataReducer(
                dashboardSettings = dashboardSettings
            ),
            sideEffects = listOf(
                AllRecordedDataAnalyticsSideEffects(
                    metricId = metricId,
                    analyticsTracker = getDashboardComponent().analytics.value,
                    navigationRouter = NavigationRouter()
                ),
                AllRecordedDataSideEffects(
                    metricId = metricId,
                    getAllRecordedData = domainModule.provideGetAllRecordedDataUseCase(),
                    getUserProfileTimezoneUsecase = domainModule.provideUserDefaultTimeZoneUseCase(),
                    getHealthLiteracyUseCase = domainModule.provideGetHealthLiteracyUseCase(),
                    getDataTypeProgramsUseCase = domainModule.provideGetDataTypeProgramsUseCase(),
                    getSelfReportedFeatureFlagUseCase = domainModule.provideGetSelfReportedFeatureFlagUseCase()
                ),
                AllRecordedDataNavigationSideEffects(
                    navigationRouter = NavigationRouter(),
                    navController = navController
                )
            )
        )
    }

    /**
     * The suppression covers the cast of viewSideEffects below. A suspend function taking three
     * parameters has the JVM shape Function4 with a trailing Continuation and an Any? result. The
     * cast turns that shape back into a Kotlin suspend lambda type. Because the cast is unchecked,
     * a caller that passes a function with different parameter types fails only when the store
     * invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideReportMetricStore(
        coroutineScope: CoroutineScope,
        state: ReportMetricState?,
        metricId: String,
        viewSideEffects: Function4<in Function1<in ReportMetricActions, Unit>, in ReportMetricState, in ReportMetricActions, in Continuation<in Unit>, out Any?>,
        navController: NavController?,
    ): Store<ReportMetricState, ReportMetricActions> {
        // The caller's viewSideEffects comes first in the list, followed by the data side effects
        // and then analytics. navController may be null, and in that case it is passed through to
        // ReportMetricSideEffects as null.
        return MVIStore(
            coroutineScope = coroutineScope,
            initialState = state ?: ReportMetricState.INITIAL,
            reducer = ReportMetricReducer(),
            sideEffects = listOf(
                viewSideEffects as suspend ((ReportMetricActions) -> Unit, ReportMetricState, ReportMetricActions) -> Unit,
                ReportMetricSideEffects(
                    metricId = metricId,
                    getMetricForReporting = domainModule.provideGetMetricForReportingUseCase(),
                    reportMetric = domainModule.provideReportMetricUseCase(),
                    stringProvider = StringProvider(leagueCommonServices.applicationContext.resources),
                    navController = navController
                ),
                ReportMetricAnalyticsSideEffects(
                    analyticsTracker = getDashboardComponent().analytics.value,
                    metricId = metricId
                )
            )
        )
    }

    /**
     * Unlike the other two store methods, this one takes no saved state, so every store starts at
     * UnitSettingsState.INITIAL. The navigateBack callback is passed to the side effects, which
     * also read and update the dashboard config through the two config use cases.
     */
    override fun provideUnitSettingsStore(coroutineScope: CoroutineScope, navigateBack: () -> Unit): Store<UnitSettingsState, UnitSettingsActions> {
        return MVIStore(
            coroutineScope = coroutineScope,
            initialState = UnitSettingsState.INITIAL,
            reducer = UnitSettingsReducer(),
            sideEffects = listOf(
                UnitSettingsSideEffects(
                    getDashboardConfig = domainModule.provideGetDashboardConfigUseCase(),
                    updateDashboardConfig = domainModule.provideUpdateDashboardConfigUseCase(),
                    navigateBack = navigateBack
                )
            )
        )
    }
}
