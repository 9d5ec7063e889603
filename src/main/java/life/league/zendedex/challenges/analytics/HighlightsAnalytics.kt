/*
 * Sends "button clicked" analytics for the highlights tab in two settings: the health campaign
 * detail screen and the team details screen. On the campaign screen the challenge is given as
 * title, id and status strings. On the team screen they come from a Team, which also adds team_id
 * and team_name. Each method builds a map of highlight fields and passes it with the challenge
 * fields to analyticsTracker.baseParameters. The result goes to trackChallengeEvent. The reaction
 * methods derive sub_detail from the reaction, while the list methods always send "view likes".
 */
package life.league.zendedex.challenges.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.ReactionType
import life.league.zendedex.challenges.challenge.usecase.models.Team

class HighlightsAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Campaign-detail reaction click. A LIKE with reacted = true sends sub_detail "like", and a
     * LIKE with reacted = false sends "unlike". Any other reaction type hits the bare return, so
     * neither baseParameters nor trackChallengeEvent is called.
     */
    fun trackHighlightsReactionButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        highlightCardUiModel: HighlightCardUiModel,
        reaction: HighlightReaction
    ) {
        // Only like / unlike reactions are tracked
        val reactionValue = if (reaction.type == ReactionType.LIKE && reaction.reacted)
            "like"
        else if (reaction.type == ReactionType.LIKE && !reaction.reacted)
            "unlike"
        else
            return

        // highlight_type and highlight_value are read from the card model here, whereas the team
        // overload takes them as plain strings from the caller.
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to "health campaign detail",
                    "tab_name" to "highlights",
                    "detail" to "interact with highlights",
                    "highlight_type" to highlightCardUiModel.type,
                    "highlight_value" to highlightCardUiModel.value,
                    "sub_detail" to reactionValue,
                )
            )
        )
    }

    /**
     * Campaign-detail tap on the likes list. It does no reaction filtering, so every call sends an
     * event with sub_detail fixed to "view likes".
     */
    fun trackHighlightsReactionsListButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        highlightType: String,
        highlightValue: String
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to "health campaign detail",
                    "tab_name" to "highlights",
                    "detail" to "interact with highlights",
                    "highlight_type" to highlightType,
                    "highlight_value" to highlightValue,
                    "sub_detail" to "view likes",
                )
            )
        )
    }

    /**
     * Team-details reaction click, with the same like/unlike mapping and early return as the
     * campaign overload.
     */
    fun trackHighlightsReactionButtonClicked(
        team: Team,
        highlightType: String,
        highlightValue: String,
        reaction: HighlightReaction
    ) {
        // Only like / unlike reactions are tracked
        val reactionValue = if (reaction.type == ReactionType.LIKE && reaction.reacted)
            "like"
        else if (reaction.type == ReactionType.LIKE && !reaction.reacted)
            "unlike"
        else
            return

        // The challenge status is the text of team.challengeStatus, or an empty string when that
        // status is null. The event is still sent in that case.
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                team.challengeName,
                team.challengeId,
                team.challengeStatus?.text ?: "",
                mapOf(
                    "screen_name" to "team details",
                    "tab_name" to "highlights",
                    "detail" to "interact with highlights",
                    "highlight_type" to highlightType,
                    "highlight_value" to highlightValue,
                    "sub_detail" to reactionValue,
                    "team_id" to team.id,
                    "team_name" to team.name,
                )
            )
        )
    }

    /**
     * Team-details tap on the likes list. It is unconditional like the campaign version, but it
     * uses the "team details" screen name and adds the team id and name.
     */
    fun trackHighlightsReactionsListButtonClicked(
        team: Team,
        highlightType: String,
        highlightValue: String
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                team.challengeName,
                team.challengeId,
                team.challengeStatus?.text ?: "",
                mapOf(
                    "screen_name" to "team details",
                    "tab_name" to "highlights",
                    "detail" to "interact with highlights",
                    "highlight_type" to highlightType,
                    "highlight_value" to highlightValue,
                    "sub_detail" to "view likes",
                    "team_id" to team.id,
                    "team_name" to team.name,
                )
            )
        )
    }
}
