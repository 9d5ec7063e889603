/*
 * Reports a "button clicked" event for create-a-team on the challenge join-or-create screen,
 * combining fixed context keys with a nested resource map.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengeJoinOrCreateATeamCreateATeam (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * A null argument becomes the text "null", since toString on a nullable String returns that
     * string.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge join or create a team",
        "league_system" to "general",
        "detail" to "create a team",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
