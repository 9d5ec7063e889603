/*
 * Sends "screen loaded" and "button clicked" events for the health journey landing screen and its
 * activities, progress, explore and history tabs. Every method builds one map of product area and
 * screen name, adds a detail or counts where needed, and calls trackAnalyticsEvent once on the
 * shared tracker. The methods keep no state and do not depend on each other's order.
 */
package life.league.zendedex.experience.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * Silences the unchecked-cast warnings from the maps with nullable values that are cast to
 * Map<String, Any> below.
 */
@Suppress("UNCHECKED_CAST")
class ExperienceLandingAnalyticsTracker(
    val analyticsTracker: AnalyticsTracker
) {
    /**
     * tab is nullable and goes into detail as is. After the cast, a null tab is sent as a null
     * detail, not dropped.
     */
    fun trackTabButtonClicked(tab: String?){
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey activities",
                "detail" to tab
            ) as Map<String, Any>
        )
    }

    fun trackActivitiesScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey activities"
            )
        )
    }

    /**
     * detail here is the Int itself, not a string. For example, 250 points is sent as the number
     * 250.
     */
    fun trackPointsPillButtonClicked(points: Int) {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey activities",
                "detail" to points
            )
        )
    }

    //Experience Progress Tab
    fun trackProgressScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey progress"
            )
        )
    }

    //Experience Explore Tab
    fun trackExploreScreenLoaded(numHealthCampaignActive: Int, numHealthCampaignLimit: Int?) {
        // After the cast, a null limit still appears under "num_health_campaign_limit" with a null
        // value. The active count is always an Int.
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey explore",
                "num_health_campaign_active" to numHealthCampaignActive,
                "num_health_campaign_limit" to numHealthCampaignLimit
            ) as Map<String, Any>
        )
    }

    //Experience History Tab
    fun trackHistoryScreenLoaded() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey history"
            )
        )
    }

    /**
     * Uses the screen name "health journey" with no tab suffix, unlike the other events in this
     * class.
     */
    fun trackViewAboutMeDashboardButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey",
                "detail" to "view health dashboard"
            )
        )
    }

    fun trackViewMyProfileButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey progress",
                "detail" to "view my profile"
            )
        )
    }
}
