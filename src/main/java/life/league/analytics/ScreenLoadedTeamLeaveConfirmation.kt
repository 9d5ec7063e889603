/*
 * Builds the "screen loaded" payload for the team leave confirmation screen, with the
 * campaign-linked team resource and no "detail" key.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedTeamLeaveConfirmation(
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Shares screen_name with the Exit and LeaveTeam variants, which add a "detail" value;
     * linkedType = null is sent as "null" while the fixed "linked_object_type" stays "campaign".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "team leave confirmation",
        "league_system" to "general",
        "resource" to mapOf(
            "id" to id.toString(),
            "linked_id" to linkedId.toString(),
            "linked_name" to linkedName.toString(),
            "linked_object_type" to "campaign",
            "linked_type" to linkedType.toString(),
            "name" to name.toString(),
            "type" to "challenge team",
        )
    )
}
