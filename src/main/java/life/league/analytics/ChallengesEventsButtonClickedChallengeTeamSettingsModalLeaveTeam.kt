/*
 * Reports a "button clicked" event for leave team in the challenge team settings modal, with the
 * same team-and-campaign resource shape as invite friends.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengeTeamSettingsModalLeaveTeam (
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * Caller-supplied values go through toString, turning any null into "null"; the resource type
     * is always "challenge team".
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge team settings modal",
        "league_system" to "general",
        "detail" to "leave team",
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
