/*
 * Records a graph tap on a metric item screen, carrying only the screen context and the metric
 * resource, with no content or node section.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricItemMetricTypeClickGraphEvent(
    metricType: String,
    metricId: String,
    metricStatus: String,
) : AnalyticsEventData  {
    override val eventName: String = "button clicked"
    /**
     * The screen name is "metric item - " plus metricType, so a type of "steps" gives "metric item
     * - steps"; the resource repeats metricType as its name.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric item - $metricType",
        "league_system" to "general",
        "detail" to "click graph",
        "resource" to mapOf(
            "id" to metricId.toString(),
            "name" to metricType.toString(),
            "status" to metricStatus.toString()
        )
    )
}
