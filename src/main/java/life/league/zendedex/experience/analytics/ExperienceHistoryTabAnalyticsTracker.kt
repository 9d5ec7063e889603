/*
 * Extension functions on AnalyticsTracker that send "button clicked" events from the health
 * journey history screen. The fields come from a HistoryTabItemAnalyticsData.
 */
package life.league.zendedex.experience.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * Adds the activity id and name, which may be null. The cast to Map<String, Any> is unchecked, so
 * a null value still reaches the tracker at runtime.
 */
fun AnalyticsTracker.trackHistoryActivityItemClicked(data: HistoryTabItemAnalyticsData) {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "health journey",
            "screen_name" to "health journey history",
            "detail" to "view health campaign activity",
            "health_campaign_name" to data.campaignName,
            "health_campaign_id" to data.campaignId,
            "health_campaign_type" to data.campaignType,
            "health_campaign_activity_id" to data.activityId,
            "health_campaign_activity_name" to data.activityName
        ) as Map<String, Any>
    )
}

/**
 * Sends only the three campaign fields, which cannot be null, so no cast is needed. Any activity
 * fields in data are left out.
 */
fun AnalyticsTracker.trackHistoryCampaignItemClicked(data: HistoryTabItemAnalyticsData) {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "health journey",
            "screen_name" to "health journey history",
            "detail" to "view health campaign",
            "health_campaign_name" to data.campaignName,
            "health_campaign_id" to data.campaignId,
            "health_campaign_type" to data.campaignType
        )
    )
}
