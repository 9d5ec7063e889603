/*
 * Reports clicks on the health journey progress tab to one AnalyticsTracker. Achievement and
 * program clicks send a map through trackAnalyticsEvent. A program opened by deeplink is sent as a
 * typed JourneyEvents event through track.
 */
package life.league.zendedex.experience.analytics

import life.league.analytics.JourneyEvents
import life.league.core.analytics.AnalyticsTracker

class ExperienceProgressTabAnalytics(
    val analyticsTracker: AnalyticsTracker
) {

    /**
     * Uses the product area "rewards" with a sub area, not "health journey" like the other events
     * here.
     */
    fun trackViewAllAchievementsButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "rewards",
                "sub_product_area" to "achievements",
                "screen_name" to "health journey progress",
                "detail" to "view all achievements"
            )
        )
    }

    /**
     * healthCampaignType may be null. The unchecked cast lets that null reach the tracker.
     */
    fun trackProgramClicked(campaignName: String, campaignId: String, healthCampaignType : String?) {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey progress",
                "detail" to "view health campaign",
                "health_campaign_name" to campaignName,
                "health_campaign_id" to campaignId,
                "health_campaign_type" to healthCampaignType
            ) as Map<String, Any>
        )
    }

    /**
     * Only an id can be taken from the URL: the text after its last slash, so "a/b/123" gives
     * "123", and a URL with no slash is used whole. The other fields are sent as empty strings.
     */
    fun trackProgramWithDeeplinkClicked(url : String){
        analyticsTracker.track(
            JourneyEvents.buttonClickedZendeDexProgressNavigateToCampaignsItem(
                healthCampaignId = url.substringAfterLast("/"),
                healthCampaignName = "",
                healthCampaignType = "",
                cardIndex = "",
                sectionHeader = "",
                healthCampaignStatus = "",
            )
        )
    }
}
