/*
 * Builds a "screen loaded" payload for the challenges privacy screen marked with "detail" =
 * "continue", carrying the four challenge values under "resource".
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedChallengesPrivacyScreenContinue(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Same screen_name as the plain privacy screen event; the added "detail" key separates the
     * two, and a null id is sent as "null".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenges privacy screen",
        "league_system" to "general",
        "detail" to "continue",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
