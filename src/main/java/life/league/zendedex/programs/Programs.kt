/*
 * Single entry point that wires up the programs module. The host calls initialize at startup to
 * register the module's feature flags and to build the dependency component that other module code
 * reads.
 */
package life.league.zendedex.programs

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.ChallengesAdapter
import life.league.zendedex.programs.contract.ProgramsConfigurations
import life.league.zendedex.programs.di.ProgramsComponent
import life.league.zendedex.programs.featureflags.ProgramsFeatureFlags
import life.league.rewards.RewardsAdapter

object Programs {

    /**
     * The notNull delegate throws IllegalStateException if this is read before initialize assigns
     * it, and a later initialize call replaces it.
     */
    internal var component: ProgramsComponent by Delegates.notNull()

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        configurations: ProgramsConfigurations,
        devicesAdapter: DevicesAdapter,
        rewardsAdapter: RewardsAdapter?,
        challengesAdapter: ChallengesAdapter?,
    ) {
        // The flags are registered on the shared repository before the component is built.
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ProgramsFeatureFlags)

        component = ProgramsComponent.create(
            leagueCommonServices,
            configurations,
            devicesAdapter,
            rewardsAdapter,
            challengesAdapter,
        )
    }
}
