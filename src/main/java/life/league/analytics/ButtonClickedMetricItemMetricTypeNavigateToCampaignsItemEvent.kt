/*
 * Records a tap on a health campaign card shown in a carousel on a metric item screen, filed under
 * the health journey campaigns area rather than the about me dashboard.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

internal class ButtonClickedMetricItemMetricTypeNavigateToCampaignsItemEvent(
    metricType: String,
    healthCampaignId: String,
    healthCampaignName: String,
    contentfulSystem: String,
    carouselIndex: String,
    carouselName: String,
    metricId: String,
    healthCampaignStatus: String,
    healthCampaignType: String,
) : AnalyticsEventData {
    override val eventName: String = "button clicked"
    /**
     * The campaign is the primary resource: healthCampaignId fills both the content id and the
     * resource id, and healthCampaignName fills both names. The metric is attached only as a link,
     * with metricId in linked_id, metricType in linked_name and linked_object_type fixed to
     * "metric". The node reports carouselIndex and carouselName with parent_type "carousel".
     */
    override val parameters: Map<String, Any> = mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "campaigns",
        "screen_name" to "metric item - $metricType",
        "league_system" to "general",
        "content" to mapOf(
            "id" to healthCampaignId.toString(),
            "name" to healthCampaignName.toString(),
            "system" to contentfulSystem.toString()
        ),
        "detail" to "navigate to campaigns item",
        "node" to mapOf(
            "index" to carouselIndex.toString(),
            "parent_label" to carouselName.toString(),
            "parent_type" to "carousel"
        ),
        "resource" to mapOf(
            "id" to healthCampaignId.toString(),
            "linked_id" to metricId.toString(),
            "linked_name" to metricType.toString(),
            "linked_object_type" to "metric",
            "name" to healthCampaignName.toString(),
            "status" to healthCampaignStatus.toString(),
            "type" to healthCampaignType.toString()
        )
    )
}
