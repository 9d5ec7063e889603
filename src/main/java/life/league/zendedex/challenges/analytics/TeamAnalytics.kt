/*
 * Sends analytics for a challenge's team screens, reading every value from a single Team: its
 * challengeId, challengeName, id, name and nullable challengeStatus. Most methods build a
 * ChallengesEvents event and pass it to analyticsTracker.track. trackTeamButtonClicked instead
 * uses baseParameters with a caller-supplied button name. Each method makes one tracker call, and
 * the class holds no state beyond the tracker.
 */
package life.league.zendedex.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.challenges.challenge.usecase.models.Team

/**
 * Mixes typed ChallengesEvents with generic trackChallengeEvent calls. The campaign type is always
 * "challenge".
 */
class TeamAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Settings-button click. It sends the challenge status, or an empty string when the status is
     * null, but no team id or name.
     */
    fun trackSettingButtonClicked(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedHealthCampaignDetailNavigateToChallengeSettings(
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                challengeStatus = team.challengeStatus?.text ?: "",
                healthCampaignType = "challenge",
            )
        )
    }

    /**
     * The team settings event carries no challenge status.
     */
    fun trackLeaveTeamSettingsMenuButtonClicked(team: Team)  {
        // The team id and name are sent alongside the challenge id and name, so the event
        // identifies which team is being left.
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeTeamSettingsModalLeaveTeam(
                teamId = team.id,
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                healthCampaignType = "challenge",
                teamName = team.name
            )
        )
    }

    /**
     * The team detail screen load sends team and challenge identifiers but no status.
     */
    fun trackTeamLandingScreenLoaded(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.screenLoadedTeamDetail(
                teamId = team.id,
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                healthCampaignType = "challenge",
                teamName = team.name,
            )
        )
    }

    /**
     * Uses the generic path with screen_name "team details" and the given buttonName as "detail".
     * Unlike the highlights team events, it sends no tab_name. A null status is passed to
     * baseParameters as an empty string.
     */
    fun trackTeamButtonClicked(team: Team, buttonName: String) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                team.challengeName,
                team.challengeId,
                team.challengeStatus?.text ?: "",
                mapOf(
                    "screen_name" to "team details",
                    "team_name" to team.name,
                    "team_id" to team.id,
                    "detail" to buttonName,
                )
            )
        )
    }

    /**
     * The leave-team confirmation screen load carries the team id and name but no challenge
     * status.
     */
    fun trackLeaveTeamScreenLoaded(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.screenLoadedTeamLeaveConfirmation(
                teamId = team.id,
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                healthCampaignType = "challenge",
                teamName = team.name,
            )
        )
    }

    /**
     * Uses the leave-challenge confirmation modal event, which carries no team id or name. The
     * status is sent as its text, and a null status is sent as an empty string.
     */
    fun trackCancelLeaveTeamScreenButtonClicked(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedLeaveChallengeConfirmationModalExit(
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                challengeStatus = team.challengeStatus?.text ?: "",
                healthCampaignType = "challenge",
            )
        )
    }

    /**
     * Same status handling as the cancel path: a null status is sent as an empty string.
     */
    fun trackLeaveTeamScreenButtonClicked(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedLeaveChallengeConfirmationModalConfirmLeaveChallenge(
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                challengeStatus = team.challengeStatus?.text ?: "",
                healthCampaignType = "challenge",
            )
        )
    }

    /**
     * The join-team click sends the team id, team name, challenge id and challenge name, and no
     * status.
     */
    fun trackJoinTeamButtonClicked(
        team: Team
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedTeamDetailJoinTeam(
                teamId = team.id,
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                healthCampaignType = "challenge",
                teamName = team.name,
            )
        )
    }
}
