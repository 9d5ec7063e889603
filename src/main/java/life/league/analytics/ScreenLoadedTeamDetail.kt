/*
 * Builds the "screen loaded" payload for the team detail screen, describing a challenge team and
 * the campaign it is linked to.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedTeamDetail(
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Five caller values are turned into strings, with "type" fixed to "challenge team" and
     * "linked_object_type" to "campaign"; the resource matches the join team and navigate to
     * settings click events.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "team detail",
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
