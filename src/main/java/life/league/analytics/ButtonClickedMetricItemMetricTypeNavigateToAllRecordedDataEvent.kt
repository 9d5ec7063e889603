/*
 * Records a tap that leads from a metric item screen to its full list of recorded readings.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricItemMetricTypeNavigateToAllRecordedDataEvent(
    metricType: String,
    contentId: String,
    contentName: String,
    metricId: String,
    metricStatus: String,
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * The content system is the fixed string "content" rather than a caller-supplied system value.
     * contentName is reported separately from metricType, which only names the resource, and no
     * node map is sent.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric item - $metricType",
        "league_system" to "general",
        "content" to mapOf(
            "id" to contentId.toString(),
            "name" to contentName.toString(),
            "system" to "content"
        ),
        "detail" to "navigate to all recorded data",
        "resource" to mapOf(
            "id" to metricId.toString(),
            "name" to metricType.toString(),
            "status" to metricStatus.toString()
        )
    )
}
