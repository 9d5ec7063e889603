/*
 * Builds the analytics payload for tapping a metric card inside a stack on the about me metrics
 * screen. Every value is fixed when the object is constructed, so the event does not change
 * afterwards.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedAboutMeMetricsNavigateToMetricItemEvent(
    contentId: String,
    textDetail : String,
    contentfulSystem: String,
    cardIndex: String,
    stackName: String,
    metricId: String,
    metricStatus: String,
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * textDetail fills both the content name and the resource name, and the node map always
     * reports parent_type "stack". cardIndex arrives already as a String, so callers format the
     * position themselves.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "about me metrics",
        "league_system" to "general",
        "content" to mapOf(
            "id" to contentId.toString(),
            "name" to textDetail.toString(),
            "system" to contentfulSystem.toString()
        ),
        "detail" to "navigate to metric item",
        "node" to mapOf(
            "index" to cardIndex.toString(),
            "parent_label" to stackName.toString(),
            "parent_type" to "stack"
        ),
        "resource" to mapOf(
            "id" to metricId.toString(),
            "name" to textDetail.toString(),
            "status" to metricStatus.toString()
        )
    )
}
