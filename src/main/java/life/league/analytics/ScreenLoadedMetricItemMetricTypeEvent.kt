/*
 * Records the metric item screen loading for one metric type.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ScreenLoadedMetricItemMetricTypeEvent(metricType:String,metricId:String,isEmptyState: String) : AnalyticsEventData {
    override val eventName: String = "screen loaded"
    /**
     * The resource status is isEmptyState rather than a metric status, as in the add data tap
     * event. The screen name is "metric item - " plus metricType.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric item - $metricType",
        "league_system" to "general",
        "resource" to mapOf("id" to metricId.toString(),"name" to metricType.toString(),"status" to isEmptyState.toString()))
}
