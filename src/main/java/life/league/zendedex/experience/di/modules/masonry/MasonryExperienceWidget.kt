/*
 * Turns a custom widget type string into the composable widget that renders it, for the module
 * registered under "health_journey". getCustomWidget reads only data.customWidgetType to choose a
 * branch and wraps the result in MasonryWidget.CustomWidget. Five of the nine known types also
 * receive the incoming data. Five get a fresh analytics wrapper built around the one shared
 * tracker. Any type it does not recognize yields an empty widget rather than an error.
 */
package life.league.zendedex.experience.di.modules.masonry

import androidx.compose.runtime.Composable

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.experience.analytics.ExperienceActivitiesTabAnalytics
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.view.ActivitiesTabCustomMasonryWidget
import life.league.zendedex.experience.presentation.history.view.StandaloneActivitiesCustomMasonryWidget
import life.league.zendedex.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidget
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarousel
import life.league.zendedex.experience.presentation.progresstab.view.AchievementsCustomMasonryWidget
import life.league.zendedex.experience.presentation.progresstab.view.ChallengesCustomMasonryWidget
import life.league.zendedex.experience.presentation.progresstab.view.CompletedHealthActivitiesCustomMasonryWidget
import life.league.zendedex.experience.presentation.progresstab.view.HealthProgramsCustomMasonryWidget
import life.league.zendedex.experience.presentation.progresstab.view.MissedHealthActivitiesCustomMasonryWidget
import life.league.home.contract.contracts.MasonryCustomWidget
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.home.contract.data.MasonryWidget

/**
 * Holds the AnalyticsTracker that every analytics wrapper in getCustomWidget is built from. The
 * class keeps no other state, so each call stands on its own.
 */
internal class MasonryExperienceWidget(private val analyticsTracker: AnalyticsTracker) :
    MasonryCustomWidget {

    /**
     * Builds new widget and analytics objects on every call, so repeated calls with the same data
     * return distinct instances.
     */
    override fun getCustomWidget(data: MasonryCustomWidgetData): MasonryWidget.CustomWidget {
        // Matching is by exact string: "reward_programs_carousel" picks
        // RewardsProgramCustomGenericCarousel with the data and a progress-tab analytics wrapper,
        // while "Reward_Programs_Carousel" falls to else and shows nothing. Four types ignore data
        // entirely: standalone activities, activities tab, completed and missed. Of these, the
        // activities tab alone gets analytics, and it uses activities-tab analytics rather than
        // the progress-tab kind.
        return when (data.customWidgetType) {
            "recent_user_achievements" -> MasonryWidget.CustomWidget(
                AchievementsCustomMasonryWidget(
                    data,
                    ExperienceProgressTabAnalytics(analyticsTracker)
                )
            )
            "get_active_standalone_activities_by_priority" -> MasonryWidget.CustomWidget(
                StandaloneActivitiesCustomMasonryWidget()
            )
            "challenge_campaign_progress_activity_stack" -> MasonryWidget.CustomWidget(
                ChallengesCustomMasonryWidget(
                    data,
                    ExperienceProgressTabAnalytics(analyticsTracker)
                )
            )
            "optin_campaign_progress_activity_stack" -> MasonryWidget.CustomWidget(
                HealthProgramsCustomMasonryWidget(
                    data,
                    ExperienceProgressTabAnalytics(analyticsTracker)
                )
            )
            "programs_and_challenges_progress_stack" -> MasonryWidget.CustomWidget(
                ProgramsAndChallengesCustomMasonryWidget(
                    data
                )
            )
            "reward_programs_carousel" -> MasonryWidget.CustomWidget(
                RewardsProgramCustomGenericCarousel(
                    data,
                    ExperienceProgressTabAnalytics(analyticsTracker)
                )
            )
            "get_active_user_health_activities_by_priority" -> MasonryWidget.CustomWidget(
                ActivitiesTabCustomMasonryWidget(
                    ExperienceActivitiesTabAnalytics(analyticsTracker)
                )
            )
            "get_completed_user_health_activities" -> MasonryWidget.CustomWidget(
                CompletedHealthActivitiesCustomMasonryWidget()
            )
            "get_missed_user_health_activities" -> MasonryWidget.CustomWidget(
                MissedHealthActivitiesCustomMasonryWidget()
            )
            else -> MasonryWidget.CustomWidget(object : CustomWidgetUseCase {

                // Unknown widget types render nothing.
                @Composable
                override fun DisplayCustomWidget(deeplinkHandler: (deeplink: String) -> Unit) {

                }
            })
        }
    }
}
