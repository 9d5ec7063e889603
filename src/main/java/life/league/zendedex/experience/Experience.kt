/*
 * Holds the process-wide experience component, which initialize builds from the common services,
 * configurations and optional adapters.
 */
package life.league.zendedex.experience

import kotlin.properties.Delegates

import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.experience.contract.ExperienceConfigurations
import life.league.zendedex.experience.di.JourneyExperienceComponent
import life.league.zendedex.experience.featureflags.ExperienceFeatureFlags
import life.league.rewards.RewardsAdapter

object Experience {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initialize has
     * assigned it.
     */
    internal var component: JourneyExperienceComponent by Delegates.notNull()

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        experienceConfigurations: ExperienceConfigurations,
        rewardsAdapter: RewardsAdapter? = null,
        repository: ChallengeRepository? = null,
        devicesAdapter: DevicesAdapter? = null
    ) {
        // Registers the experience feature-flag container on the shared repository before the
        // component is created.
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ExperienceFeatureFlags.INSTANCE)
        // Arguments go in positionally, with devicesAdapter ahead of rewardsAdapter, unlike
        // initialize's parameter order. Keep them in line with create's signature when editing.
        // Calling initialize again replaces the stored component.
        component = JourneyExperienceComponent.create(
            leagueCommonServices,
            experienceConfigurations,
            devicesAdapter,
            rewardsAdapter,
            repository
        )
    }
}
