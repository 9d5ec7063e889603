/*
 * Builds the payload for a click on join team on the team detail screen. Its resource describes a
 * team linked to a campaign, not the challenge fields the other click events carry.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ButtonClickedTeamDetailJoinTeam(
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?,
) : AnalyticsEventData {

    override val eventName: String = "button clicked"
    /**
     * Resource "type" is fixed to "challenge team" and "linked_object_type" to "campaign", so
     * callers supply only ids and names; a null linkedName is sent as "null".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "team detail",
        "league_system" to "general",
        "detail" to "join team",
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
