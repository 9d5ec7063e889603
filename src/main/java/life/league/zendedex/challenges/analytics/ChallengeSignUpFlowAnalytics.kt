/*
 * Reports the challenge sign-up flow to the shared AnalyticsTracker: the join-or-create step, the
 * sign-up success screen and that screen's navigation buttons. Actions that have a typed
 * ChallengesEvents factory send that event through track, with the type fixed to "challenge". The
 * rest build a generic event through baseParameters and trackChallengeEvent. Every generic event
 * here carries is_critical_event set to true and screen_name "sign up success". Each method is an
 * expression body that returns whatever the tracker call returns, and the class keeps no state.
 */
package life.league.zendedex.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeSignUpFlowAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Sends the same typed event as CreateOrJoinTeamAnalytics.trackCreateTeamButton, so with the
     * same arguments the two methods produce identical events.
     */
    fun trackCreateOrJoinTeamButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeJoinOrCreateATeamCreateATeam(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )

    fun trackGoToJourneyButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeSignUpSuccessScreenNavigateToJourney(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )

    /**
     * Not now and skip both log "button clicked" on "sign up success". Only the detail value, "not
     * now" or "skip", separates them, so changing either string changes how the two buttons are
     * told apart.
     */
    fun trackNotNowButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters = analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "is_critical_event" to true,
                    "screen_name" to "sign up success",
                    "detail" to "not now"
                )
            )
        )

    /**
     * Carries the same screen_name and critical flag as the two generic button events for this
     * screen, but it has no detail entry and is named "screen loaded" instead of "button clicked".
     */
    fun trackSignUpSuccessScreenLoaded(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.trackChallengeEvent(
            eventName = "screen loaded",
            eventParameters = analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "is_critical_event" to true,
                    "screen_name" to "sign up success"
                )
            )
        )

    fun trackSignUpSuccessSkipButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters = analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others =
                mapOf(
                    "is_critical_event" to true,
                    "screen_name" to "sign up success",
                    "detail" to "skip"
                )
            )
        )

    fun trackViewChallengeDetailsButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeSignUpSuccessScreenNavigateToChallengeDetails(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )
}
