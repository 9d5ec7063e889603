/*
 * Builds the feature's object graph from the common services and the configuration values handed
 * over by create. Navigation and analytics are read from the common services at construction.
 * Network, repository, use-case and points objects are lazy, so each is made once per component.
 * Because the eagerly built presentation module reads repositoryModule and useCaseModule, the
 * network, repository and use-case modules are all created during construction; only the points
 * system waits for first access.
 */
package life.league.zendedex.activities.legacy.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyAttributes
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyDrawables
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacyRaws
import life.league.zendedex.activities.legacy.contract.model.ActivityLegacySettings
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyNetworkModule
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyNetworkModuleImpl
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyPresentationModule
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyPresentationModuleImpl
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyRepositoryModule
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyRepositoryModuleImpl
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyUseCaseModule
import life.league.zendedex.activities.legacy.di.modules.ActivityLegacyUseCaseModuleImpl
import life.league.zendedex.activities.legacy.repository.PointsSystem
import life.league.zendedex.activities.legacy.repository.PointsSystemImpl
import life.league.rewards.RewardsAdapter

internal class ActivityLegacyComponentImpl(
    leagueCommonServices: LeagueCommonServices,
    override val settings: ActivityLegacySettings,
    override val attributes: ActivityLegacyAttributes,
    override val drawables: ActivityLegacyDrawables,
    override val rawResources: ActivityLegacyRaws,
    override val devicesAdapter: DevicesAdapter?,
    override val rewardsAdapter: RewardsAdapter?,
) : ActivityLegacyComponent {

    /**
     * Not exposed through the interface; in this class its only reader is the repository module's
     * constructor.
     */
    val networkModule: ActivityLegacyNetworkModule by lazy {
        ActivityLegacyNetworkModuleImpl(leagueCommonServices)
    }
    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter
    override val analyticsTracker: AnalyticsTracker = leagueCommonServices.analyticsTracker
    /**
     * Nothing reads this during construction, so PointsSystemImpl is only created when a caller
     * first asks for it.
     */
    override val pointsSystem: PointsSystem by lazy { PointsSystemImpl() }
    override val repositoryModule: ActivityLegacyRepositoryModule by lazy {
        ActivityLegacyRepositoryModuleImpl(networkModule = networkModule)
    }

    /**
     * Reads the same lazy repositoryModule as the presentation module, so both share one
     * repository instance.
     */
    override val useCaseModule: ActivityLegacyUseCaseModule by lazy {
        ActivityLegacyUseCaseModuleImpl(
            leagueCommonServices = leagueCommonServices,
            repositoryModule = repositoryModule,
        )
    }
    /**
     * Must stay below the lazy properties, because initializers run in declaration order and
     * reading a delegated property before its delegate is set would throw.
     */
    override val presentationModule: ActivityLegacyPresentationModule =
        ActivityLegacyPresentationModuleImpl(
            leagueCommonServices,
            repositoryModule = repositoryModule,
            useCaseModule = useCaseModule,
            devicesAdapter = devicesAdapter,
            rewardsAdapter = rewardsAdapter,
        )
}
