/*
 * Builds the analytics payload sent when the confirm button on the leave challenge confirmation
 * modal is clicked, putting the four caller values under "resource" beside fixed context strings.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ButtonClickedLeaveChallengeConfirmationModalConfirmLeaveChallenge(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "button clicked"
    /**
     * Built once at construction. A null argument becomes the text "null" through toString, so
     * status = null is sent as "null" and is not left out.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "leave challenge confirmation modal",
        "league_system" to "general",
        "detail" to "confirm leave challenge",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
