/*
 * Reports a "button clicked" event for join-or-create-team on the challenge signup success screen,
 * with a resource map built from the four arguments.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengeSignupSuccessJoinOrCreateTeam (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * mapOf keeps insertion order, so the keys iterate in the order written here, with resource
     * last.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge signup success",
        "league_system" to "general",
        "detail" to "join or create team",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
