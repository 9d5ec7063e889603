/*
 * Assembles the programs feature's object graph from shared platform services and adapters passed
 * in by the caller. Analytics, feature flags and navigation are read from the common services
 * once, at construction. The network, repository, use-case and presentation modules are built
 * lazily in a chain: reading presentationModule forces the use-case and repository modules, and
 * those force the network module. The rewards and legacy challenges adapters may be null, and that
 * null reaches the presentation layer as an absent service.
 */
package life.league.zendedex.programs.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.ChallengesAdapter
import life.league.zendedex.programs.contract.model.ProgramsDrawables
import life.league.zendedex.programs.contract.model.ProgramsSettings
import life.league.zendedex.programs.di.modules.ProgramsNetworkModule
import life.league.zendedex.programs.di.modules.ProgramsNetworkModuleImpl
import life.league.zendedex.programs.di.modules.ProgramsPresentationModule
import life.league.zendedex.programs.di.modules.ProgramsPresentationModuleImpl
import life.league.zendedex.programs.di.modules.ProgramsRepositoryModule
import life.league.zendedex.programs.di.modules.ProgramsRepositoryModuleImpl
import life.league.zendedex.programs.di.modules.ProgramsUseCaseModule
import life.league.zendedex.programs.di.modules.ProgramsUseCaseModuleImpl
import life.league.rewards.RewardsAdapter

/**
 * legacyChallengesAdapter is a plain constructor parameter, not a property. It stays reachable
 * only because the presentationModule initializer captures it.
 */
internal class ProgramsComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    override val settings: ProgramsSettings,
    override val drawables: ProgramsDrawables,
    override val devicesAdapter: DevicesAdapter,
    override val rewardsAdapter: RewardsAdapter?,
    legacyChallengesAdapter: ChallengesAdapter?
) : ProgramsComponent {

    override val analyticsTracker: AnalyticsTracker = leagueCommonServices.analyticsTracker
    override val featureFlagsRepository: FeatureFlagsRepository =
        leagueCommonServices.featureFlagsRepository

    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter

    /**
     * Kotlin's default lazy is synchronized, so each module is created at most once, even if
     * several threads read it first at the same time.
     */
    val programsNetworkModule: ProgramsNetworkModule by lazy {
        ProgramsNetworkModuleImpl(leagueCommonServices)
    }

    val programsRepositoryModule: ProgramsRepositoryModule by lazy {
        ProgramsRepositoryModuleImpl(programsNetworkModule)
    }

    val programsUseCaseModule: ProgramsUseCaseModule by lazy {
        ProgramsUseCaseModuleImpl(leagueCommonServices, programsRepositoryModule)
    }

    /**
     * If rewardsAdapter or legacyChallengesAdapter is null, the safe calls pass null for the
     * matching argument instead of failing here.
     */
    override val presentationModule: ProgramsPresentationModule by lazy {
        ProgramsPresentationModuleImpl(
            leagueCommonServices,
            settings,
            programsRepositoryModule,
            programsUseCaseModule,
            devicesAdapter.devicesService,
            rewardsAdapter?.rewardsServices,
            legacyChallengesAdapter?.challengeRepository
        )
    }
}
