/*
 * Sends analytics for the challenge detail screen: its load, tab changes and the settings, help
 * center, sign up and join or create team buttons. Map-based events are built with baseParameters,
 * so they share product_area health journey, and each call adds screen_name health campaign
 * detail. These events pass through the status check in trackChallengeEvent. The sign up and team
 * clicks use typed ChallengesEvents builders sent directly to track, so no status check applies to
 * them.
 */
package life.league.zendedex.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeLandingScreenAnalytics(private val analyticsTracker: AnalyticsTracker) {

    /**
     * tabName goes under tab_name here, whereas trackTabClicked reports the tab under detail.
     */
    fun trackScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        tabName: String,
    ) {
        // The event name screen loaded, rather than button clicked, is what separates this event
        // from the click events.
        analyticsTracker.trackChallengeEvent(
            eventName = "screen loaded",
            eventParameters =
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others =
                mapOf(
                    "tab_name" to tabName,
                    "screen_name" to "health campaign detail",
                )
            )
        )
    }

    /**
     * Differs from the help center event only by detail, since both share the event name and
     * screen name.
     */
    fun trackSettingsButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters =
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others =
                mapOf(
                    "detail" to "settings",
                    "screen_name" to "health campaign detail",
                )
            )
        )
    }

    /**
     * Uses the same map shape as settings, with detail set to help center.
     */
    fun trackHelpCenterClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters =
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others =
                mapOf(
                    "detail" to "help center",
                    "screen_name" to "health campaign detail",
                )
            )
        )
    }

    fun trackSignUpButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        // The typed builder path means an unrecognised challengeStatus does not suppress this
        // event.
        analyticsTracker.track(
            ChallengesEvents.buttonClickedHealthCampaignDetailSignUp(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "",
            )
        )
    }

    fun trackJoinOrCreateTeamClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        // Takes the same direct path as sign up; only the builder differs.
        analyticsTracker.track(
            ChallengesEvents.buttonClickedHealthCampaignDetailJoinOrCreateTeam(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "",
            )
        )
    }

    /**
     * A tab click is a button clicked event whose detail is the tab name, so tabs are told apart
     * by detail here, not by tab_name.
     */
    fun trackTabClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        tabName: String,
    ) {
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters =
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others =
                mapOf(
                    "screen_name" to "health campaign detail",
                    "detail" to tabName,
                )
            )
        )
    }
}
