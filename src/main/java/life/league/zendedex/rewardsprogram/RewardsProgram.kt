/*
 * Builds and holds the module's single dependency component, created by initialize from the shared
 * services, the caller's configurations and the tab list. The feature flags are registered first,
 * and then the component is assigned. Any read of component before initialize has run throws.
 */
package life.league.zendedex.rewardsprogram

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.rewardsprogram.contract.RewardsProgramConfigurations
import life.league.zendedex.rewardsprogram.di.RewardsProgramComponent
import life.league.zendedex.rewardsprogram.featureflags.RewardsProgramFeatureFlags
import life.league.zendedex.rewardsprogram.presentation.overview.RewardsProgramOverviewTab
import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.zendedex.rewardsprogram.presentation.progress.RewardsProgramProgressTab

object RewardsProgram {

    /**
     * Delegates.notNull throws IllegalStateException on a read before the first assignment, and
     * the private setter leaves initialize as the only writer.
     */
    internal var component: RewardsProgramComponent by Delegates.notNull()
        private set

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        configurations: RewardsProgramConfigurations
    ) {
        // Registers the module's flag container with the shared repository before the component is
        // built.
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(RewardsProgramFeatureFlags)

        // Tabs are passed in the order Overview, then Progress, and each later call to initialize
        // replaces the component.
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
