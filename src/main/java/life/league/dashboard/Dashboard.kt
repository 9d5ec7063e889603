/*
 * Sets up the dashboard module: builds its dependency component from the common services and
 * optional device, drawable and settings objects, registers the dashboard's custom masonry widgets
 * under a fixed key, adds its feature flags, and returns the coordinator. The widget provider and
 * the coordinator both come from the stored component, so initialize must run before anything
 * reads it.
 */
package life.league.dashboard

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.dashboard.contract.DashboardCoordinator
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.featureflags.DashboardFeatureFlags
import life.league.dashboard.injection.DashboardComponent
import life.league.dashboard.presentation.widget.DashboardMasonryCustomWidgets
import life.league.devicescontract.DevicesAdapter
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import life.league.home.contract.configuration.MasonryCustomWidgetProvider

object Dashboard {
    /**
     * Reading this before initialize assigns it throws IllegalStateException, and the private
     * setter leaves initialize as its only writer.
     */
    internal var component: DashboardComponent by Delegates.notNull()
        private set

    const val DASHBOARD_MODULE_KEY = "dashboard"

    private fun createCustomWidgetProvider(): MasonryCustomWidgetProvider {
        return DashboardMasonryCustomWidgets(component.provideDashboardMasonryWidget())
    }

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        devicesAdapter: DevicesAdapter = DevicesAdapter(),
        dashboardDrawables: DashboardDrawables = DashboardDrawables(),
        dashboardSettings: DashboardSettings = DashboardSettings()
    ): DashboardCoordinator {
        // Must be assigned first, because createCustomWidgetProvider below and the returned
        // coordinator both read it.
        component =
            DashboardComponent.create(
                leagueCommonServices,
                devicesAdapter,
                dashboardDrawables,
                dashboardSettings
            )

        leagueCommonServices.masonryRegistry.registerCustomWidgetModule(
            CustomWidgetFeatureModule(
                DASHBOARD_MODULE_KEY,
                createCustomWidgetProvider()
            )
        )

        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(DashboardFeatureFlags.INSTANCE)

        return component.provideDashboardCoordinator()
    }
}
