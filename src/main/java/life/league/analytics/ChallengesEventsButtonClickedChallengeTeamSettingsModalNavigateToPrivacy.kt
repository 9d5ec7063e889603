/*
 * Reports a "button clicked" event for navigate to privacy in the challenge team settings modal,
 * carrying a campaign-linked challenge team resource.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengeTeamSettingsModalNavigateToPrivacy (
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * id, linkedId, linkedName, linkedType and name each pass through toString, so nulls appear as
     * "null" rather than being dropped.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge team settings modal",
        "league_system" to "general",
        "detail" to "navigate to privacy",
        "resource" to mapOf(
            "id" to id.toString(),
            "linked_id" to linkedId.toString(),
            "linked_name" to linkedName.toString(),
            "linked_object_type" to "campaign",
            "linked_type" to linkedType.toString(),
            "name" to name.toString(),
            "type" to "challenge team"
        )
    )
}
