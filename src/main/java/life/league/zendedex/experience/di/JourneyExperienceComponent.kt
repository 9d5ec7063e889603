/*
 * Declares the dependency graph that the journey experience exposes: trackers, a router, layered
 * modules, drawables, settings and optional adapters. It also gives a factory that builds the
 * graph. create takes the shared common services plus optional configurations, adapters and a
 * challenge repository. It returns the internal implementation, which takes its trackers from the
 * common services and its drawables, settings and extensions from the configurations.
 */
package life.league.zendedex.experience.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.experience.contract.ExperienceConfigurations
import life.league.zendedex.experience.di.modules.ExperienceCacheModule
import life.league.zendedex.experience.di.modules.ExperienceMasonryModule
import life.league.zendedex.experience.di.modules.ExperiencePresentationModule
import life.league.zendedex.experience.di.modules.ExperienceUseCaseModule
import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.contract.model.ExperienceSettings
import life.league.observability.tracer.ObservabilityTracer
import life.league.rewards.RewardsAdapter

public interface JourneyExperienceComponent {
    public val analyticsTracker: AnalyticsTracker
    public val navigationRouter: NavigationRouter
    public val observabilityTracer: ObservabilityTracer
    public val cacheModule: ExperienceCacheModule
    public val useCaseModule: ExperienceUseCaseModule
    public val masonryModule: ExperienceMasonryModule
    /**
     * Holds the view model factory that the fragment view model delegate uses.
     */
    public val presentationModule: ExperiencePresentationModule
    public val resources: ExperienceDrawables
    public val settings: ExperienceSettings
    /**
     * Null when create is called without a devices adapter.
     */
    public val devicesAdapter: DevicesAdapter?
    public val leagueUiServices: LeagueUiServices
    /**
     * Null when create is called without a rewards adapter.
     */
    public val rewardsAdapter: RewardsAdapter?

    public companion object {
        // Configurations default to a freshly constructed ExperienceConfigurations, and the
        // adapters and repository default to null.
        public fun create(
            leagueCommonServices: LeagueCommonServices,
            experienceConfigurations: ExperienceConfigurations = ExperienceConfigurations(),
            devicesAdapter: DevicesAdapter? = null,
            rewardsAdapter: RewardsAdapter? = null,
            repository: ChallengeRepository? = null,
        ): JourneyExperienceComponent {
            // Analytics and observability trackers always come from leagueCommonServices here, so
            // callers of create cannot supply different ones.
            return JourneyExperienceComponentImpl(
                leagueCommonServices = leagueCommonServices,
                repository = repository,
                extensions = experienceConfigurations.extensions,
                analyticsTracker = leagueCommonServices.analyticsTracker,
                observabilityTracer = leagueCommonServices.observabilityTracer,
                resources = experienceConfigurations.drawables,
                settings = experienceConfigurations.settings,
                devicesAdapter = devicesAdapter,
                rewardsAdapter = rewardsAdapter
            )
        }
    }
}
