/*
 * Defines the dependency graph of the programs feature as read-only properties, with a companion
 * factory that builds the single implementation from common services, feature configuration and
 * externally supplied adapters.
 */
package life.league.zendedex.programs.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.ChallengesAdapter
import life.league.zendedex.programs.contract.ProgramsConfigurations
import life.league.zendedex.programs.contract.model.ProgramsDrawables
import life.league.zendedex.programs.contract.model.ProgramsSettings
import life.league.zendedex.programs.di.modules.ProgramsPresentationModule
import life.league.rewards.RewardsAdapter

internal interface ProgramsComponent {
    val analyticsTracker: AnalyticsTracker
    val drawables: ProgramsDrawables
    val featureFlagsRepository: FeatureFlagsRepository
    val settings: ProgramsSettings
    val navigationRouter: NavigationRouter
    /**
     * Supplies the ViewModel factory that programsViewModel hands to createViewModelLazy.
     */
    val presentationModule: ProgramsPresentationModule
    val devicesAdapter: DevicesAdapter
    /**
     * Nullable, so every consumer must cope with a missing rewards adapter.
     */
    val rewardsAdapter: RewardsAdapter?

    companion object {
        // Splits configurations into settings and drawables, and passes the challenges adapter on
        // as legacyChallengesAdapter, which the interface itself never exposes; analyticsTracker,
        // featureFlagsRepository, navigationRouter and presentationModule are not passed here, so
        // ProgramsComponentImpl must derive them from what it receives.
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: ProgramsConfigurations,
            devicesAdapter: DevicesAdapter,
            rewardsAdapter: RewardsAdapter?,
            challengesAdapter: ChallengesAdapter?,
        ): ProgramsComponent = ProgramsComponentImpl(
            leagueCommonServices = leagueCommonServices,
            settings = configurations.settings,
            drawables = configurations.drawables,
            devicesAdapter = devicesAdapter,
            rewardsAdapter = rewardsAdapter,
            legacyChallengesAdapter = challengesAdapter
        )
    }
}
