/*
 * Reports a "button clicked" event for invite friends in the challenge team settings modal; its
 * resource describes a team linked to a campaign.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengeTeamSettingsModalInviteFriends (
    id: String?,
    linkedId: String?,
    linkedName: String?,
    linkedType: String?,
    name: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * The linked object type and the resource type are fixed strings, so callers pass only ids,
     * names and the linked type.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge team settings modal",
        "league_system" to "general",
        "detail" to "invite friends",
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
