package life.league.healthjourney.rewardsprogram

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.rewardsprogram.contract.RewardsProgramConfigurations
import life.league.healthjourney.rewardsprogram.di.RewardsProgramComponent
import life.league.healthjourney.rewardsprogram.featureflags.RewardsProgramFeatureFlags
import life.league.healthjourney.rewardsprogram.presentation.overview.RewardsProgramOverviewTab
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.healthjourney.rewardsprogram.presentation.progress.RewardsProgramProgressTab

object RewardsProgram {

    /**
     * Reading this before initialize has assigned it throws IllegalStateException.
     */
    internal var component: RewardsProgramComponent by Delegates.notNull()
        private set

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        configurations: RewardsProgramConfigurations
    ) {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(RewardsProgramFeatureFlags)

        // Each call to initialize replaces the component built by any earlier call.
        component = RewardsProgramComponent.create(
            leagueCommonServices,
            configurations,
            listOf<RewardsProgramTab>(
                RewardsProgramOverviewTab(),
                RewardsProgramProgressTab(),
            ),
        )
    }
}
