/*
 * Reports a "button clicked" event for select team avatar on the create team screen, with resource
 * fields supplied by the caller.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedCreateTeamSelectTeamAvatar (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * All four resource values are turned into strings, null included, so the resource map always
     * has four keys.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "create team",
        "league_system" to "general",
        "detail" to "select team avatar",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
