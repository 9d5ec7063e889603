/*
 * Builds the "screen loaded" payload for the health campaign detail screen, with no "detail" key
 * and the challenge values under "resource".
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedHealthCampaignDetail(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * Variants of this screen either append a name to screen_name
     * (ScreenLoadedHealthCampaignDetailDetail) or add "detail"
     * (ScreenLoadedHealthCampaignDetailSignUp); this one does neither.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "health campaign detail",
        "league_system" to "general",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
