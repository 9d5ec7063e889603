/*
 * Records the all recorded data screen loading for one metric type, with the metric as its
 * resource and no detail entry.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ScreenLoadedAllRecordedDataMetricTypeEvent(
    metricType:String,
    metricId:String,
    metricStatus: String
):AnalyticsEventData {
    override val eventName: String = "screen loaded"
    /**
     * For metricType "steps" the screen name is "all recorded data - steps", which the edit
     * reading event shares.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "all recorded data - $metricType",
        "league_system" to "general",
        "resource" to mapOf("id" to  metricId.toString(),"name" to  metricType.toString(),"status" to metricStatus.toString())
    )
}
