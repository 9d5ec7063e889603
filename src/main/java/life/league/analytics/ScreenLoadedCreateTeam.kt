/*
 * Builds the "screen loaded" payload for the create team screen, with fixed context strings and
 * the caller's four challenge values under "resource".
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedCreateTeam(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * A null type or status is turned into the string "null" by toString, so every resource value
     * is a non-null String.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "create team",
        "league_system" to "general",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
