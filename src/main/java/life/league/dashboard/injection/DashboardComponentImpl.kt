/*
 * Builds the dashboard object graph from the common services, devices adapter, drawables and
 * settings. The layer modules are lazy and chained: reading presentationModule creates
 * domainModule, which creates dataModule. Each module is then reused for the life of this
 * component. Coordinators, navigators, the deep linker and the widget are built anew on every
 * provide call, while the adapter is handed back as given.
 */
package life.league.dashboard.injection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import kotlin.Lazy

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.dashboard.contract.DashboardComposable
import life.league.dashboard.contract.DashboardCoordinator
import life.league.dashboard.contract.DashboardNavigator
import life.league.dashboard.dashboardcontract.DashboardNavigatorImpl
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.insights.component.YourInsightsView
import life.league.dashboard.presentation.widget.DashboardMasonryWidget
import life.league.devicescontract.DevicesAdapter
import life.league.devicescontract.DevicesCoordinator

class DashboardComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val devicesAdapter: DevicesAdapter,
    override val drawables: DashboardDrawables,
    override val settings: DashboardSettings
) : DashboardComponent {
    /**
     * Kotlin's lazy synchronizes its first initialization by default.
     */
    override val analytics: Lazy<AnalyticsTracker> = lazy {
        leagueCommonServices.analyticsTracker
    }

    override val dataModule: DashboardDataModule by lazy {
        DashboardDataModuleImpl(leagueCommonServices)
    }

    /**
     * The first access also builds dataModule, since it is passed in here.
     */
    override val domainModule: DashboardDomainModule by lazy {
        DashboardDomainModuleImpl(
            dataModule,
            leagueCommonServices,
            drawables,
            settings
        )
    }

    override val presentationModule: DashboardPresentationModule by lazy {
        DashboardPresentationModuleImpl(
            domainModule,
            devicesAdapter,
            leagueCommonServices,
            drawables,
            settings
        )
    }

    /**
     * A getter, so each read reflects the router the common services hold at that moment.
     */
    override val navigationRouter
        get() = leagueCommonServices.navigationRouter

    /**
     * A getter, so each access builds a new DashboardComposable; count reaches YourInsightsView as
     * maxInsights.
     */
    private val dashboardComposable: DashboardComposable
        get() {
            // For example, a count of 3 from the caller limits YourInsightsView to three insights.
            val composable: @Composable (
                modifier: Modifier,
                count: Int,
                navController: NavController
            ) -> Unit = { modifier, count, navController ->
                YourInsightsView(
                    navController = navController,
                    modifier = modifier,
                    maxInsights = count
                )
            }
            return DashboardComposable(yourInsightsComponentView = composable)
        }

    /**
     * Every call yields a new coordinator, with its own composable and a navigator wrapping the
     * devices navigator.
     */
    override fun provideDashboardCoordinator(): DashboardCoordinator =
        DashboardCoordinator(
            dashboardComposable = dashboardComposable,
            dashboardNavigator = DashboardNavigatorImpl(
                navigator = devicesAdapter.devicesNavigator
            )
        )

    override fun provideDashboardDeepLinker(): DashboardDeepLinker =
        DashboardDeepLinker()

    /**
     * The ticks use case comes from domainModule, so the first widget forces the domain and data
     * modules to be built. The tracker is read directly rather than through analytics.
     */
    override fun provideDashboardMasonryWidget(): DashboardMasonryWidget =
        DashboardMasonryWidget(
            getValueAxisTicksUseCase = domainModule.provideGetHorizontalAxisTicksUseCase(),
            analyticsTracker = leagueCommonServices.analyticsTracker
        )

    override fun provideDashboardNavigator(): DashboardNavigator =
        DashboardNavigatorImpl(
            navigator = devicesAdapter.devicesNavigator
        )

    override fun provideDevicesAdapter(): DevicesAdapter = devicesAdapter

    /**
     * Passes the adapter's coordinator through, null included.
     */
    override fun provideDevicesCoordinator(): DevicesCoordinator? = devicesAdapter.devicesCoordinator
}
