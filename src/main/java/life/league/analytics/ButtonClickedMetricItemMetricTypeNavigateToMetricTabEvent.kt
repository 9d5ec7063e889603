/*
 * Records a tap from a metric item screen to one of its tabs.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricItemMetricTypeNavigateToMetricTabEvent(
    metricType: String,
    contentId: String,
    detail: String,
    contentfulSystem: String,
    metricId: String,
    metricStatus: String
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * The caller's detail value becomes the content name, while the top-level "detail" key is
     * fixed to "navigate to metric tab". The part of this event that varies therefore travels
     * under content.name, and the resource identifies the metric.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric item - $metricType",
        "league_system" to "general",
        "content" to mapOf(
            "id" to contentId.toString(),
            "name" to detail.toString(),
            "system" to contentfulSystem.toString()
        ),
        "detail" to "navigate to metric tab",
        "resource" to mapOf(
            "id" to metricId.toString(),
            "name" to metricType.toString(),
            "status" to metricStatus.toString()
        )
    )
}
