/*
 * Records the metric item data sources screen loading for one metric type.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ScreenLoadedMetricItemDataSourcesMetricTypeEvent(
    metricType:String,
    metricId:String,
    metricStatus: String
) : AnalyticsEventData {
    override val eventName: String = "screen loaded"
    /**
     * The screen name embeds metricType after "metric item data sources". The resource repeats
     * metricType as its name, alongside metricId and metricStatus.
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "about me",
        "sub_product_area" to "dashboard",
        "screen_name" to "metric item data sources- $metricType",
        "league_system" to "general",
        "resource" to mapOf("id" to metricId.toString(),"name" to metricType.toString(),"status" to metricStatus.toString())
    )
}
