/*
 * Holds the Landing module's single dependency graph, which initialize must build before any code
 * reads it.
 */
package life.league.zendedex.landing

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.landing.di.LandingComponent
import life.league.zendedex.landing.domain.LandingHubFeatureFlags

object Landing {
    /**
     * Reading this before initialize runs throws IllegalStateException, because a notNull delegate
     * rejects access while it is unset.
     */
    internal var component: LandingComponent by Delegates.notNull()

    /**
     * Initializes Landing domain dependencies.
     */
    fun initialize(
        leagueCommonServices: LeagueCommonServices
    ) {
        // Landing feature flags are registered before the component is built.
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(
            LandingHubFeatureFlags.INSTANCE,
        )
        component = LandingComponent.create(leagueCommonServices)
    }
}
