/*
 * Builds the payload for the navigate to settings click on team detail, using the join team
 * event's resource layout and differing only in "detail".
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ButtonClickedTeamDetailNavigateToSettings(
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?,
) : AnalyticsEventData {

    override val eventName: String = "button clicked"
    /**
     * Five caller values fill the resource beside two fixed ones; for example, linkedId = null and
     * name = "Team A" give "linked_id" = "null" and "name" = "Team A".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "team detail",
        "league_system" to "general",
        "detail" to "navigate to settings",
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
