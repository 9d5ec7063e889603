/*
 * Reports a "button clicked" event when the challenge sign-up success screen navigates to
 * challenge details, with resource fields taken from the caller.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengeSignUpSuccessScreenNavigateToChallengeDetails (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    override val eventName = "button clicked"
    /**
     * Every resource value is a string; a null id, name, status or type shows up as "null" instead
     * of a missing key.
     */
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge sign-up success screen",
        "league_system" to "general",
        "detail" to "navigate to challenge details",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
