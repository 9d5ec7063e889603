/*
 * Carries the campaign details, plus optional activity details, that history click events send.
 */
package life.league.zendedex.history.analytics

data class HistoryAnalyticsData(
    val campaignName: String,
    val campaignId: String,
    val campaignType: String,
    val activityId: String? = null,
    val activityName: String? = null,
)
