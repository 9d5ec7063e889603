/*
 * Sends history click events through the analytics tracker as a "button clicked" event, always
 * with the same product area and screen name; the detail value tells an activity click from a
 * campaign click.
 */
package life.league.zendedex.history.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * Used for an activity click; adds the activity id and name to the campaign fields.
 */
internal fun AnalyticsTracker.trackHistoryActivityItemClicked(data: HistoryAnalyticsData) {
    // Activity id and name are sent as empty strings when missing, so the keys are always present.
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "health journey",
            "screen_name" to "health journey history",
            "detail" to "view health campaign activity",

            "health_campaign_name" to data.campaignName,
            "health_campaign_id" to data.campaignId,
            "health_campaign_type" to data.campaignType,
            "health_campaign_activity_id" to data.activityId.orEmpty(),
            "health_campaign_activity_name" to data.activityName.orEmpty(),
        )
    )
}

/**
 * Used for a campaign click; any activityId or activityName in the data is not sent.
 */
internal fun AnalyticsTracker.trackHistoryCampaignItemClicked(data: HistoryAnalyticsData) {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "health journey",
            "screen_name" to "health journey history",
            "detail" to "view health campaign",

            "health_campaign_name" to data.campaignName,
            "health_campaign_id" to data.campaignId,
            "health_campaign_type" to data.campaignType,
        )
    )
}
