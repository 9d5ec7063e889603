/*
 * Reports a "button clicked" event when the challenge sign-up success screen navigates to the
 * journey, otherwise matching the challenge-details event.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

class ChallengesEventsButtonClickedChallengeSignUpSuccessScreenNavigateToJourney (
    id: String?,
    name: String?,
    status: String?,
    type: String?
) : AnalyticsEventData {
    /**
     * Every event class shown here uses this same name, so screen_name and detail are what tell
     * them apart.
     */
    override val eventName = "button clicked"
    override val parameters = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "challenge sign-up success screen",
        "league_system" to "general",
        "detail" to "navigate to journey",
        "resource" to mapOf(
            "id" to id.toString(),
            "name" to name.toString(),
            "status" to status.toString(),
            "type" to type.toString()
        )
    )
}
