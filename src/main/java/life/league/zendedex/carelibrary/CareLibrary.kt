/*
 * Sets up the care library once: registers its feature flags, then builds the component that the
 * module's other code reads.
 */
package life.league.zendedex.carelibrary

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.carelibrary.domain.CareLibraryFeatureFlags

object CareLibrary {
    /**
     * Reading this before initialize has assigned it throws IllegalStateException.
     */
    internal var component: CareLibraryComponent by Delegates.notNull()

    fun initialize(
        leagueCommonServices: LeagueCommonServices
    ) {
        leagueCommonServices.featureFlagsRepository.apply {
            addFeatureFlagContainers(CareLibraryFeatureFlags.INSTANCE)
        }
        component = CareLibraryComponent.create(leagueCommonServices)
    }
}
