/*
 * Records one analytics event, the confirm tap after choosing a team avatar, by sending a typed
 * ChallengesEvents event through the shared AnalyticsTracker. The title, id and status are mapped
 * to the healthCampaign fields, and the type is fixed to "challenge".
 */
package life.league.zendedex.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeSignUpProfilePhotoAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    fun trackSelectAvatarConfirmButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) = analyticsTracker.track(
        ChallengesEvents.buttonClickedSelectTeamAvatarConfirm(
            healthCampaignId = challengeId,
            healthCampaignName = challengeTitle,
            challengeStatus = challengeStatus,
            healthCampaignType = "challenge"
        )
    )
}
