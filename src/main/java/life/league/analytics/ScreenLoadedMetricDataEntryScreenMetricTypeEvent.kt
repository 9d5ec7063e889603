/*
 * Records the metric data entry screen loading for one metric type.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ScreenLoadedMetricDataEntryScreenMetricTypeEvent(
    metricType:String,
    metricId:String,
    metricStatus: String
) : AnalyticsEventData {
    override val eventName: String = "screen loaded"
    /**
     * Uses the same screen name format as the submit tap event, so a load and a later submit on
     * that screen report the same screen_name. The resource carries the id, type and status.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric data entry screen - $metricType",
        "league_system" to "general",
        "resource" to mapOf("id" to metricId.toString(),"name" to metricType.toString(),"status" to  metricStatus.toString()))
}
