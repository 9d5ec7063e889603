/*
 * Builds a "screen loaded" payload for the team leave confirmation screen tagged "detail" = "leave
 * team", with the campaign-linked team resource.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedTeamLeaveConfirmationLeaveTeam(
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Each nullable argument becomes its toString text, so a missing name is sent as "null", while
     * "type" and "linked_object_type" are constants no caller can change.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "team leave confirmation",
        "league_system" to "general",
        "detail" to "leave team",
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
