/*
 * Registers four renderers in the MasonryEngine renderer map, each keyed by the "health_journey"
 * namespace plus a widget type string. The activity stack and activities tab renderers both take
 * the fetch-explore-tab-enabled use case from the use-case module, and the first three renderers
 * share the common analytics tracker.
 */
package life.league.zendedex.experience.di.modules.masonry

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.util.StringProvider
import life.league.zendedex.experience.di.modules.ExperienceUseCaseModule
import life.league.zendedex.experience.presentation.activities.components.ProgramLimitComponentRenderer
import life.league.zendedex.experience.presentation.activities.components.activitystack.ActivityStackRenderer
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.view.ActivitiesTabRenderer
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardProgramsCarouselRenderer
import life.league.masonry.ux.engine.MasonryEngine

fun registerMasonryOneFive(
    leagueCommonServices: LeagueCommonServices,
    useCaseModule: ExperienceUseCaseModule
) {
    // run makes every register call below target the map returned by wsRendererMap().
    MasonryEngine.wsRendererMap().run {
        register(
            "health_journey",
            "activity_stack",
            ActivityStackRenderer(
                leagueCommonServices.analyticsTracker,
                useCaseModule.provideFetchExploreTabEnabledUseCase()
            )
        )

        // The type strings "reward_programs_carousel" and
        // "get_active_user_health_activities_by_priority" also appear as custom widget types in
        // MasonryExperienceWidget, so they exist in both registries.
        register(
            "health_journey",
            "reward_programs_carousel",
            RewardProgramsCarouselRenderer(
                leagueCommonServices.analyticsTracker,
            )
        )

        register(
            "health_journey",
            "get_active_user_health_activities_by_priority",
            ActivitiesTabRenderer(
                leagueCommonServices.analyticsTracker,
                useCaseModule.provideFetchExploreTabEnabledUseCase()
            )
        )

        // This renderer takes no analytics tracker; it only gets a StringProvider built over the
        // application context's resources.
        register(
            "health_journey",
            "learn_more_card",
            ProgramLimitComponentRenderer(StringProvider(leagueCommonServices.applicationContext.resources))
        )
    }
}
