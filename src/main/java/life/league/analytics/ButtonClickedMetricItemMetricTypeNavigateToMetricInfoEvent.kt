/*
 * Records a tap from a metric item screen to the metric info screen, describing the tapped
 * content, where it sat on screen and the metric it belongs to.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricItemMetricTypeNavigateToMetricInfoEvent(
    metricType: String,
    contentId: String,
    contentName: String,
    contentfulSystem: String,
    carouselIndex: String,
    sectionName: String,
    parentType: String,
    metricId: String,
    metricStatus: String
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * Unlike the stack and carousel events, parent_type comes from the caller through parentType,
     * while carouselIndex and sectionName fill the node's index and parent_label. Content and
     * resource are described separately, so contentName need not match metricType.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric item - $metricType",
        "league_system" to "general",
        "content" to mapOf(
            "id" to contentId.toString(),
            "name" to contentName.toString(),
            "system" to contentfulSystem.toString()
        ),
        "detail" to "navigate to metric info",
        "node" to mapOf(
            "index" to carouselIndex.toString(),
            "parent_label" to sectionName.toString(),
            "parent_type" to parentType.toString()
        ),
        "resource" to mapOf(
            "id" to metricId.toString(),
            "name" to metricType.toString(),
            "status" to metricStatus.toString()
        )
    )
}
