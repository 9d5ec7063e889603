/*
 * Records a tap in the metric item options modal that opens the list of all data sources for the
 * metric.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricItemOptionsModalMetricTypeNavigateToAllDataSourcesEvent(
    metricType: String,
    contentId: String,
    contentName: String,
    contentfulSystem: String,
    metricId: String,
    metricStatus: String
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * Content describes the tapped option through contentId, contentName and contentfulSystem, and
     * the resource describes the metric. The screen name includes metricType, so the same modal
     * gives a distinct screen name per metric type, and no node map is sent.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric item options modal- $metricType",
        "league_system" to "general",
        "content" to mapOf(
            "id" to contentId.toString(),
            "name" to contentName.toString(),
            "system" to contentfulSystem.toString()
        ),
        "detail" to "navigate to all data sources",
        "resource" to mapOf(
            "id" to metricId.toString(),
            "name" to metricType.toString(),
            "status" to metricStatus.toString()
        )
    )
}
