/*
 * Records an add data tap on a metric item screen, with the content name and the detail both fixed
 * to "add data".
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricItemMetricTypeAddDataEvent(
    metricType: String,
    contentId: String,
    contentfulSystem: String,
    metricId: String,
    isEmptyState: String
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * The resource status carries isEmptyState rather than a metric status, as
     * ScreenLoadedMetricItemMetricTypeEvent also does, so both report the same kind of value under
     * "status". No node map is sent.
     */
    override val parameters: Map<String, Any> = mapOf(
    "product_area" to "about me",
    "sub_product_area" to "dashboard",
    "screen_name" to "metric item - $metricType",
    "league_system" to "general",
    "content" to mapOf(
    "id" to contentId.toString(),
    "name" to "add data",
    "system" to contentfulSystem.toString()
    ),
    "detail" to "add data",
    "resource" to mapOf(
    "id" to metricId.toString(),
    "name" to metricType.toString(),
    "status" to isEmptyState.toString()
    )
    )
}
