/*
 * Declares the dependency graph for the legacy activities feature: resource, attribute and
 * settings models, optional device and rewards adapters, navigation and analytics services, a
 * points system, and three layered modules for repositories, use cases and presentation. The
 * companion create function builds the graph by unpacking a configurations object into separate
 * values and passing them, with the common services and adapters, to the internal implementation.
 * Callers depend only on this interface.
 */
package life.league.zendedex.activities.legacy.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyAttributes
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyDrawables
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyRaws
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacySettings
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyPresentationModule
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyRepositoryModule
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyUseCaseModule
import life.league.zendedex.activities.legacy.repository.PointsSystem
import life.league.rewards.RewardsAdapter

interface ActivityLegacyComponent {
    val rawResources: ActivityLegacyRaws
    val drawables: ActivityLegacyDrawables
    val attributes: ActivityLegacyAttributes
    val settings: ActivityLegacySettings
    /**
     * Both adapters are nullable, so the feature can be built without device or rewards support;
     * create defaults them to null.
     */
    val devicesAdapter: DevicesAdapter?
    val rewardsAdapter: RewardsAdapter?
    val pointsSystem: PointsSystem
    val navigationRouter: NavigationRouter
    val analyticsTracker: AnalyticsTracker
    val repositoryModule: ActivityLegacyRepositoryModule
    val useCaseModule: ActivityLegacyUseCaseModule
    val presentationModule: ActivityLegacyPresentationModule

    companion object {
        /**
         * Navigation, analytics, the points system and the modules are not passed in; the
         * implementation derives them from leagueCommonServices or builds them itself.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: ActivityLegacyConfigurations,
            devicesAdapter: DevicesAdapter? = null,
            rewardsAdapter: RewardsAdapter? = null,
        ): ActivityLegacyComponent = ActivityLegacyComponentImpl(
            leagueCommonServices = leagueCommonServices,
            settings = configurations.settings,
            attributes = configurations.attributes,
            drawables = configurations.drawables,
            rawResources = configurations.rawResources,
            devicesAdapter = devicesAdapter,
            rewardsAdapter = rewardsAdapter,
        )
    }
}
