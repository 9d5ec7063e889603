/*
 * Records a metric item button tap whose detail text the caller supplies, so one class covers
 * several buttons that differ only in that label.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricItemMetricTypeDetailEvent(
    metricType: String,
    detail: String,
    metricId: String,
    metricStatus: String
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * Unlike in the sibling events, detail is passed through as given rather than fixed. The
     * resource still identifies the metric by id, type and status.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric item- $metricType",
        "league_system" to "general",
        "detail" to detail,
        "resource" to mapOf(
            "id" to metricId.toString(),
            "name" to metricType.toString(),
            "status" to metricStatus.toString()
        )
    )
}
