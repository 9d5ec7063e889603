/*
 * Builds the "screen loaded" payload for the leave challenge confirmation modal, the screen whose
 * exit and confirm clicks have their own "button clicked" events.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedLeaveChallengeConfirmationModal(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Same screen_name and resource shape as those two click events but with no "detail" key; null
     * arguments are sent as "null".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "leave challenge confirmation modal",
        "league_system" to "general",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
