/*
 * Reports a "button clicked" event for join-a-team on the challenge join-or-create screen; only
 * the detail value differs from the create-a-team event.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengeJoinOrCreateATeamJoinATeam (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * Built once at construction; the constructor values are read here and are not kept as
     * properties.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge join or create a team",
        "league_system" to "general",
        "detail" to "join a team",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
