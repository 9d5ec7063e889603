/*
 * Defines the dependency graph contract for the rewards program: drawables plus its data, domain
 * and presentation modules. The companion factory returns the default implementation.
 */
package life.league.zendedex.rewardsprogram.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.rewardsprogram.contract.RewardsProgramConfigurations
import life.league.zendedex.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab

interface RewardsProgramComponent {
    val drawables: RewardsProgramDrawables
    val dataModule: RewardsProgramDataModule
    val domainModule: RewardsProgramDomainModule
    val presentationModule: RewardsProgramPresentationModule

    companion object {
        /**
         * Of the configurations, only drawables is read; the tabs list is passed through unchanged
         * to the presentation module.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: RewardsProgramConfigurations,
            tabs: List<RewardsProgramTab>
        ): RewardsProgramComponent {
            return DefaultRewardsProgramsComponent(
                leagueCommonServices = leagueCommonServices,
                drawables = configurations.drawables,
                tabs = tabs
            )
        }
    }
}
