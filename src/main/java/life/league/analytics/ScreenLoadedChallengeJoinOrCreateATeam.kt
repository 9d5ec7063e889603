/*
 * Builds the "screen loaded" payload for the challenge join or create a team screen; it has no
 * "detail" key, only context strings and the challenge resource.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedChallengeJoinOrCreateATeam(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Values are fixed when the object is constructed, so an instance always reports the arguments
     * it was created with, and null arguments appear as "null".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge join or create a team",
        "league_system" to "general",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
