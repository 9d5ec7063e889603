/*
 * Records the metric info screen loading, with a fixed screen name that does not vary by metric
 * type.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ScreenLoadedMetricInfoEvent(
    metricId: String,
    metricType: String,
    metricStatus: String
) : AnalyticsEventData {
    override val eventName: String = "screen loaded"
    /**
     * metricType therefore appears only as the resource name. The constructor lists metricId
     * before metricType, so callers rely on named arguments.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric info",
        "league_system" to "general",
        "resource" to mapOf("id" to metricId.toString(),"name" to metricType.toString(),"status" to metricStatus.toString())
    )
}
