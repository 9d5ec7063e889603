/*
 * Declares the dashboard feature's dependency container. It exposes the data, domain and
 * presentation modules, shared navigation and analytics, the drawables and settings it was built
 * with, and factories for the coordinator, navigators, deep linker, devices pieces and masonry
 * widget. Callers get an instance through the companion create, which passes the common services,
 * devices adapter, drawables and settings to DashboardComponentImpl.
 */
package life.league.dashboard.injection

import kotlin.Lazy

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.dashboard.contract.DashboardCoordinator
import life.league.dashboard.contract.DashboardNavigator
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.navigator.DashboardDeepLinker
import life.league.dashboard.presentation.widget.DashboardMasonryWidget
import life.league.devicescontract.DevicesAdapter
import life.league.devicescontract.DevicesCoordinator

interface DashboardComponent {
    val dataModule: DashboardDataModule
    val domainModule: DashboardDomainModule
    val presentationModule: DashboardPresentationModule

    val navigationRouter: NavigationRouter
    /**
     * Exposed as a Lazy rather than a value, so holders decide when the tracker is first read.
     */
    val analytics: Lazy<AnalyticsTracker>

    val drawables: DashboardDrawables
    val settings: DashboardSettings

    fun provideDashboardCoordinator(): DashboardCoordinator
    fun provideDashboardNavigator(): DashboardNavigator
    fun provideDashboardDeepLinker(): DashboardDeepLinker
    fun provideDevicesAdapter(): DevicesAdapter
    /**
     * Nullable. The shown implementation passes the devices adapter's coordinator through
     * unchanged.
     */
    fun provideDevicesCoordinator(): DevicesCoordinator?
    fun provideDashboardMasonryWidget(): DashboardMasonryWidget

    companion object {
        /**
         * Each call builds a new component, so its modules and lazy values are not shared with
         * other instances.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            devicesAdapter: DevicesAdapter,
            dashboardDrawables: DashboardDrawables,
            dashboardSettings: DashboardSettings
        ): DashboardComponent =
            DashboardComponentImpl(
                leagueCommonServices,
                devicesAdapter,
                dashboardDrawables,
                dashboardSettings
            )
    }
}
