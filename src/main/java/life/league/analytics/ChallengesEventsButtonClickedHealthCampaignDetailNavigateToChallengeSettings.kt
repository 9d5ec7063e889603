/*
 * Reports a "button clicked" event for navigate to challenge settings on the health campaign
 * detail screen, built from the four resource arguments.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedHealthCampaignDetailNavigateToChallengeSettings (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * Built at construction from the arguments, which are not kept as properties of the event.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "health campaign detail",
        "league_system" to "general",
        "detail" to "navigate to challenge settings",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
