/*
 * Records analytics for the challenge settings menu and its leave-challenge confirmation modal by
 * turning each user action into one event on the shared AnalyticsTracker. Most actions map to a
 * typed ChallengesEvents factory whose result is passed to track. Settings-menu buttons without a
 * typed event fall back to a generic "button clicked" event, built with baseParameters and sent
 * through trackChallengeEvent. The class keeps no state beyond the injected tracker, so methods
 * can be called in any order and each call sends its event immediately.
 */
package life.league.zendedex.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeSettingsScreenAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * Fired when the leave modal is dismissed without leaving. The title, id and status are
     * renamed into the healthCampaign fields, and the campaign type is fixed to "challenge", as in
     * the other two leave methods.
     */
    fun trackLeaveChallengeCancelButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedLeaveChallengeConfirmationModalExit(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )
    }

    fun trackLeaveChallengeConfirmButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengesSettingsModalLeaveChallenge(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )
    }

    fun trackLeaveChallengeScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.track(
            ChallengesEvents.screenLoadedLeaveChallengeConfirmationModal(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )
    }

    fun trackSettingsOptionButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        buttonName: String
    ) {
        // Chooses the event by exact string match on buttonName. "settings menu - privacy" and
        // "settings menu - invite friends" get typed events, and the invite one is built from
        // positional arguments with challengeId and challengeTitle in the second and third slots.
        // Any other name, say "mute", becomes a generic "button clicked" event with screen_name
        // "health campaign detail" and detail "mute".
        when (buttonName) {
            "settings menu - privacy" -> analyticsTracker.track(
                ChallengesEvents.buttonClickedChallengesSettingsModalNavigateToPrivacy(
                    healthCampaignId = challengeId,
                    healthCampaignName = challengeTitle,
                    challengeStatus = challengeStatus,
                    healthCampaignType = "challenge"
                )
            )

            "settings menu - invite friends" -> analyticsTracker.track(
                ChallengesEvents.buttonClickedChallengeTeamSettingsModalInviteFriends(
                    "",
                    challengeId,
                    challengeTitle,
                    "",
                    ""
                )
            )

            else -> analyticsTracker.trackChallengeEvent(
                eventName = "button clicked",
                eventParameters = analyticsTracker.baseParameters(
                    challengeName = challengeTitle,
                    challengeId = challengeId,
                    challengeStatus = challengeStatus,
                    others = mapOf(
                        "screen_name" to "health campaign detail",
                        "detail" to buttonName
                    )
                )
            )
        }
    }
}
