/*
 * Wires the rewards program's data, domain and presentation modules from the shared common
 * services. Each module is lazy, so it is built on first access and then reused. The domain module
 * pulls in the data module, and the presentation module pulls in the domain module, so reading
 * presentationModule first builds all three in that order.
 */
package life.league.zendedex.rewardsprogram.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.rewardsprogram.contract.model.RewardsProgramDrawables
import life.league.zendedex.rewardsprogram.presentation.program.contract.RewardsProgramTab

class DefaultRewardsProgramsComponent(
    private val leagueCommonServices: LeagueCommonServices,
    drawables: RewardsProgramDrawables,
    private val tabs: List<RewardsProgramTab>,
) : RewardsProgramComponent {

    /**
     * Stored as given and exposed directly, unlike the three modules, which are built lazily.
     */
    override val drawables: RewardsProgramDrawables = drawables

    override val dataModule: RewardsProgramDataModule by lazy {
        DefaultRewardsProgramDataModule(leagueCommonServices)
    }

    override val domainModule: RewardsProgramDomainModule by lazy {
        DefaultRewardsProgramDomainModule(leagueCommonServices, dataModule)
    }

    /**
     * Takes the application context and analytics tracker from the common services, so the
     * presentation layer holds no fragment or activity context.
     */
    override val presentationModule: RewardsProgramPresentationModule by lazy {
        DefaultRewardsProgramPresentationModule(
            drawables = drawables,
            context = leagueCommonServices.applicationContext,
            analyticsTracker = leagueCommonServices.analyticsTracker,
            domainModule = domainModule,
            tabs = tabs
        )
    }
}
