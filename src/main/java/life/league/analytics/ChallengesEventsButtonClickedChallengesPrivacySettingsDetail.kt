/*
 * Reports a "button clicked" event on the challenges privacy settings screen, where the caller
 * supplies the detail text as well as the resource fields.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengesPrivacySettingsDetail (
    detail: String?,
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * A null detail is sent as "null"; unlike most events here, detail is not a fixed label.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenges privacy settings",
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
