/*
 * Describes a submit tap on the metric data entry screen as a "button clicked" event, with the
 * detail fixed to "submit".
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricDataEntryScreenMetricTypeSubmitEvent(
    metricType: String,
    metricId: String,
    metricStatus: String
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * The screen name embeds metricType, so "weight" yields "metric data entry screen - weight",
     * the same text the matching screen loaded event produces.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric data entry screen - $metricType",
        "league_system" to "general",
        "detail" to "submit",
        "resource" to mapOf(
            "id" to metricId.toString(),
            "name" to metricType.toString(),
            "status" to metricStatus.toString()
        )
    )
}
