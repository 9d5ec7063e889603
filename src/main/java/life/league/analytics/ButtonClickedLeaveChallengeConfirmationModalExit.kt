/*
 * Builds the analytics payload for the exit button on the leave challenge confirmation modal,
 * pairing fixed screen context with the caller's four challenge values.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ButtonClickedLeaveChallengeConfirmationModalExit(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "button clicked"
    /**
     * Differs from the confirm click event only in "detail". Each null argument is sent as the
     * string "null" because toString is called on the nullable value.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "leave challenge confirmation modal",
        "league_system" to "general",
        "detail" to "exit",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
