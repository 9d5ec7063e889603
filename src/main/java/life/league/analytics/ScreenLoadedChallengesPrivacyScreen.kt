/*
 * Builds the "screen loaded" payload for the challenges privacy screen, with no "detail" key and
 * the four challenge values nested under "resource".
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedChallengesPrivacyScreen(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Shares its screen_name with ScreenLoadedChallengesPrivacyScreenContinue; only that class
     * adds "detail" = "continue", and that key is what tells the two events apart.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenges privacy screen",
        "league_system" to "general",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
