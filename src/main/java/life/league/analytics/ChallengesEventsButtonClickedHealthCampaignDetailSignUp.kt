/*
 * Reports a "button clicked" event for sign up on the health campaign detail screen, pairing fixed
 * context keys with caller resource fields.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedHealthCampaignDetailSignUp (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * product_area, sub_product_area and league_system carry the same fixed values as every other
     * event shown here.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "health campaign detail",
        "league_system" to "general",
        "detail" to "sign up",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
