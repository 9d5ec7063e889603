/*
 * Reports a "button clicked" event for join or create team on the health campaign detail screen,
 * with a four-field resource map.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedHealthCampaignDetailJoinOrCreateTeam (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * The detail label matches the signup-success event; screen_name is what distinguishes the
     * two.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "health campaign detail",
        "league_system" to "general",
        "detail" to "join or create team",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
