/*
 * Reports a "button clicked" event for navigate to privacy in the challenges settings modal; its
 * screen_name and four-field resource separate it from the team-modal version.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengesSettingsModalNavigateToPrivacy (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * Null arguments become "null" strings inside the resource map.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenges settings modal",
        "league_system" to "general",
        "detail" to "navigate to privacy",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
