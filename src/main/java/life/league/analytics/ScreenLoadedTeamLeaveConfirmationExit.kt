/*
 * Builds a "screen loaded" payload for the team leave confirmation screen tagged "detail" =
 * "exit", carrying the campaign-linked team resource.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedTeamLeaveConfirmationExit(
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Keys follow the plain team leave confirmation event with "detail" added; argument order (id,
     * linkedId, linkedName, linkedType, name) matters because all five are String?, so swapped
     * arguments still compile.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "team leave confirmation",
        "league_system" to "general",
        "detail" to "exit",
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
