/*
 * Records analytics for the team steps of a challenge: the join-or-create choice, team creation,
 * avatar selection, and the success screens after creating or joining a team. Screen loads and
 * fixed buttons use typed ChallengesEvents factories sent through track, with the type fixed to
 * "challenge". The create-team form and the success screens take a caller-supplied buttonName.
 * Those build a generic "button clicked" event with baseParameters and trackChallengeEvent, and
 * only screen_name tells them apart. The class holds just the injected tracker, so the calls do
 * not depend on each other.
 */
package life.league.zendedex.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class CreateOrJoinTeamAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackCreateOrJoinTeamScreenLoaded(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.track(
            ChallengesEvents.screenLoadedChallengeJoinOrCreateATeam(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )

    /**
     * Logs the create option on the join-or-create screen with the same typed event that
     * ChallengeSignUpFlowAnalytics.trackCreateOrJoinTeamButtonClicked sends. It is separate from
     * trackCreateTeamButtonClicked, which logs buttons on the create team screen itself.
     */
    fun trackCreateTeamButton(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeJoinOrCreateATeamCreateATeam(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )

    /**
     * buttonName goes unchanged into detail, so a tap named "cancel" is logged as "button clicked"
     * with screen_name "create team" and detail "cancel". Unlike the sign-up flow's generic
     * events, no is_critical_event entry is added.
     */
    fun trackCreateTeamButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String, buttonName: String) =
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters = analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "screen_name" to "create team",
                    "detail" to buttonName
                )
            )
        )

    fun trackCreateTeamScreenLoaded(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.track(
            ChallengesEvents.screenLoadedCreateTeam(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )

    fun trackJoinTeamButton(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeJoinOrCreateATeamJoinATeam(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )

    /**
     * Has the same shape as trackCreateTeamButtonClicked and trackTeamCreatedButtonClicked. Only
     * the screen_name "join team success" separates its events from theirs.
     */
    fun trackJoinedTeamSuccessButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String, buttonName: String) =
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters = analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "screen_name" to "join team success",
                    "detail" to buttonName
                )
            )
        )

    fun trackSelectTeamAvatarButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String) =
        analyticsTracker.track(
            ChallengesEvents.buttonClickedCreateTeamSelectTeamAvatar(
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )

    /**
     * Uses screen_name "create team success", which differs from the create-form value "create
     * team" only by its suffix. Both strings must stay distinct for the two screens' events to
     * remain separable.
     */
    fun trackTeamCreatedButtonClicked(challengeTitle: String, challengeId: String, challengeStatus: String, buttonName: String) =
        analyticsTracker.trackChallengeEvent(
            eventName = "button clicked",
            eventParameters = analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "screen_name" to "create team success",
                    "detail" to buttonName
                )
            )
        )
}
