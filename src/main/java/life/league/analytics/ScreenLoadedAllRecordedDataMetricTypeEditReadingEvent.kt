/*
 * Records the screen loaded event for editing a reading on the all recorded data screen.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ScreenLoadedAllRecordedDataMetricTypeEditReadingEvent(
    metricType:String,
    metricId:String,
    metricStatus: String): AnalyticsEventData {
    override val eventName: String = "screen loaded"
    /**
     * For the same metricType, the screen name matches ScreenLoadedAllRecordedDataMetricTypeEvent;
     * only the "detail" entry of "edit reading" separates the two.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "all recorded data - $metricType",
        "league_system" to "general",
        "detail" to "edit reading",
        "resource" to mapOf("id" to metricId.toString(), "name" to metricType.toString(),"status" to metricStatus.toString())
    )
}
