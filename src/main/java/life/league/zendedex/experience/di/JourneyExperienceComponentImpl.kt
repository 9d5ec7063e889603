/*
 * Wires the journey experience modules in dependency order when the component is constructed. A
 * network module over the common services and the cache module form the repository module. That
 * repository module feeds the use-case module, which in turn feeds the masonry and presentation
 * modules. Each module is created eagerly, once per component instance. As a result, use cases and
 * presentation share one repository module and one cache. Properties initialize in declaration
 * order, so each module must stay declared after the modules it takes.
 */
package life.league.zendedex.experience.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.contract.model.ExperienceExtensions
import life.league.zendedex.experience.contract.model.ExperienceSettings
import life.league.zendedex.experience.di.modules.ExperienceCacheModule
import life.league.zendedex.experience.di.modules.ExperienceMasonryModule
import life.league.zendedex.experience.di.modules.ExperienceMasonryModuleImpl
import life.league.zendedex.experience.di.modules.ExperienceNetworkModule
import life.league.zendedex.experience.di.modules.ExperiencePresentationModule
import life.league.zendedex.experience.di.modules.ExperiencePresentationModuleImpl
import life.league.zendedex.experience.di.modules.ExperienceRepositoryModule
import life.league.zendedex.experience.di.modules.ExperienceUseCaseModule
import life.league.observability.tracer.ObservabilityTracer
import life.league.rewards.RewardsAdapter

/**
 * The null defaults for the adapters apply only to direct construction, because create always
 * passes both.
 */
@Suppress("LongParameterList")
internal class JourneyExperienceComponentImpl(
    leagueCommonServices: LeagueCommonServices,
    repository: ChallengeRepository?,
    extensions: ExperienceExtensions,
    override val analyticsTracker: AnalyticsTracker,
    override val observabilityTracer: ObservabilityTracer,
    override val resources: ExperienceDrawables,
    override val settings: ExperienceSettings,
    override val devicesAdapter: DevicesAdapter? = null,
    override val rewardsAdapter: RewardsAdapter? = null
) : JourneyExperienceComponent {
    override val navigationRouter = leagueCommonServices.navigationRouter

    // Data Modules
    override val cacheModule = ExperienceCacheModule()

    /**
     * Private because it is shared by the use-case and presentation modules but not exposed on the
     * component.
     */
    private val repositoryModule = ExperienceRepositoryModule(
        ExperienceNetworkModule(leagueCommonServices),
        cacheModule
    )

    // Domain Modules
    override val useCaseModule = ExperienceUseCaseModule(leagueCommonServices, repositoryModule)

    /**
     * The registrations run inside apply, so they are complete before the module is assigned and
     * visible to any caller.
     */
    override val masonryModule: ExperienceMasonryModule =
        ExperienceMasonryModuleImpl(leagueCommonServices, useCaseModule).apply {
            registerMasonryVersionOneWidgets()
            registerMasonryVersionOneFiveWidgets()
            registerMasonryVersionTwoNodes()
        }

    /**
     * The optional challenge repository from create reaches only this module, and the rewards
     * adapter is passed in as adapter.
     */
    override val presentationModule: ExperiencePresentationModule = ExperiencePresentationModuleImpl(
        leagueCommonServices = leagueCommonServices,
        challengesUseCaseRepository = repository,
        repositoryModule = repositoryModule,
        useCaseModule = useCaseModule,
        extensions = extensions,
        adapter = rewardsAdapter
    )

    /**
     * Like navigationRouter, this is read once at construction, so the component keeps the
     * reference the common services returned at that moment.
     */
    override val leagueUiServices: LeagueUiServices = leagueCommonServices.leagueUiServices
}
