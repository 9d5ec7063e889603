/*
 * Holds the feature's single component, which other code in this package reads, and builds it when
 * initialize runs. Initialization registers the feature flags and the JSON adapters with the
 * shared services, creates the component, and then returns an adapter that wraps the component's
 * points system. Initialization must happen before anything reads the component.
 */
package life.league.zendedex.activities.legacy

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.activities.legacy.api.ApplyZendeDexMoshiAdapters
import life.league.zendedex.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.zendedex.activities.legacy.di.ActivityLegacyComponent
import life.league.zendedex.activities.legacy.featureflags.ActivityLegacyFeatureFlags
import life.league.rewards.RewardsAdapter

/**
 * The entry class that incorporates all necessary components and services for
 * the Activity feature to function.
 */
object ActivityLegacy {
    /**
     * The notNull delegate throws IllegalStateException if this is read before initialize assigns
     * it, so getZendeDexItemSections fails when it is called first.
     */
    internal var component: ActivityLegacyComponent by Delegates.notNull()
        private set

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        configurations: ActivityLegacyConfigurations,
        rewardsAdapter: RewardsAdapter?,
        devicesAdapter: DevicesAdapter? = null,
    ): ActivityLegacyAdapter {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ActivityLegacyFeatureFlags)
        // These adapters let JSON with CompletionMethod fields be parsed into the right subtypes.
        leagueCommonServices.jsonAdapter.applyCustomAdapter(ApplyZendeDexMoshiAdapters)
        component = ActivityLegacyComponent.create(
            leagueCommonServices = leagueCommonServices,
            configurations = configurations,
            devicesAdapter = devicesAdapter,
            rewardsAdapter = rewardsAdapter
        )
        // Only the points system is exposed outside the package.
        return ActivityLegacyAdapter(
            pointsSystem = component.pointsSystem
        )
    }
}
