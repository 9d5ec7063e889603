/*
 * Reports a "button clicked" event for navigate to challenges tab on the health campaign detail
 * screen; it alone adds a content map besides the resource.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedHealthCampaignDetailNavigateToChallengesTab (
    contentName: String?,
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * The content map holds just a name from contentName; a null becomes "null", as do the
     * resource fields.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "health campaign detail",
        "league_system" to "general",
        "content" to mapOf(
            "name" to contentName.toString()
        ),
        "detail" to "navigate to challenges tab",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
