/*
 * Reports a "button clicked" event on the connect app or device from health campaign screen,
 * taking the detail text from the caller.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedConnectAppOrDeviceFromHealthCampaignDetail (
    detail: String?,
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * Any detail string is sent as given; passing null records the literal "null".
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "connect app or device from health campaign",
        "league_system" to "general",
        "detail" to detail.toString(),
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
