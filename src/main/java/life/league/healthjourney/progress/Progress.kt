/*
 * Wires the progress feature: initialize registers its feature flags and builds the component that
 * the feature's screens later read through component.
 */
package life.league.healthjourney.progress

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.progress.di.ProgressComponent
import life.league.healthjourney.progress.domain.featureflags.ProgressFeatureFlags

object Progress {

    /**
     * Reading component before initialize has assigned it throws.
     */
    internal var component by Delegates.notNull<ProgressComponent>()

    fun initialize(leagueCommonServices: LeagueCommonServices) {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ProgressFeatureFlags)
        component = ProgressComponent.create(leagueCommonServices)
    }
}
