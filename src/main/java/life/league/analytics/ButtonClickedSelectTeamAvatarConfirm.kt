/*
 * Builds the "button clicked" analytics payload for the confirm button on the select team avatar
 * screen, with the four caller values nested under "resource".
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ButtonClickedSelectTeamAvatarConfirm(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "button clicked"
    /**
     * The nested map holds only strings, because toString turns a null name into "null", so no
     * Kotlin null reaches "resource".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "select team avatar",
        "league_system" to "general",
        "detail" to "confirm",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
