/*
 * Builds the payload for the health campaign detail screen with "detail" = "sign up", otherwise
 * matching ScreenLoadedHealthCampaignDetail.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ScreenLoadedHealthCampaignDetailSignUp(
    id: String?,
    name: String?,
    status: String?,
    type: String?,
) : AnalyticsEventData {

    override val eventName: String = "screen loaded"
    /**
     * All four resource entries go through toString, so nulls arrive as "null" and the nested map
     * holds only strings.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "health campaign detail",
        "league_system" to "general",
        "detail" to "sign up",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString(),
        )
    )
}
