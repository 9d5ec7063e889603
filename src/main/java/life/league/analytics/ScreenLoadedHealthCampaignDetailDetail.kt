/*
 * Builds the "screen loaded" payload for a sub-view of the health campaign detail screen, naming
 * the sub-view from detailName.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedHealthCampaignDetailDetail(
    detailName: String?,
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * screen_name comes from a string template, so detailName "rewards" gives "health campaign
     * detail - rewards" and null gives "health campaign detail - null"; detailName is not put in
     * "resource".
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "health campaign detail - $detailName",
        "league_system" to "general",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
