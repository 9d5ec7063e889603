/*
 * Reports a "button clicked" event for leave challenge in the challenges settings modal, with a
 * nested resource map from the four arguments.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengesSettingsModalLeaveChallenge (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * The nested resource map holds id, name, status and type, each converted to a string.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenges settings modal",
        "league_system" to "general",
        "detail" to "leave challenge",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
