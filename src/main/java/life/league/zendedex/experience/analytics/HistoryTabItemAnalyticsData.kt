/*
 * Carries the campaign fields and the optional activity fields that the history tab click events
 * send.
 */
package life.league.zendedex.experience.analytics

data class HistoryTabItemAnalyticsData(
    val campaignName: String,
    val campaignId: String,
    val campaignType: String,
    val activityId: String? = null,
    val activityName: String? = null
)
