/*
 * Tracks the challenge privacy settings screen through the shared AnalyticsTracker. Toggling
 * activity visibility sends a typed ChallengesEvents event, and opening the screen sends a generic
 * "screen loaded" event built by baseParameters.
 */
package life.league.zendedex.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengesPrivacySettingsAnalytics(private val analyticsTracker: AnalyticsTracker) {
    /**
     * showActivity picks the detail text: true logs "show activity" and false logs "hide
     * activity". The value passed in therefore decides which of the two choices is recorded.
     */
    fun trackActivityButton(challengeTitle: String, challengeId: String, challengeStatus: String, showActivity: Boolean) =
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengesPrivacySettingsDetail(
                detail = if (showActivity) "show activity" else "hide activity",
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )

    fun trackScreenLoaded(challengeTitle: String, challengeId: String, challengeStatus: String) {
        analyticsTracker.trackChallengeEvent(
            eventName = "screen loaded",
            eventParameters = analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "screen_name" to "challenges privacy settings"
                )
            )
        )
    }
}
