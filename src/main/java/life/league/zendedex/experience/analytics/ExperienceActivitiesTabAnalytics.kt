/*
 * Reports user actions on the health journey activities screen to the AnalyticsTracker given at
 * construction. The stack header and explore library clicks send the "button clicked" event name
 * with a map of fixed strings through trackAnalyticsEvent. Activity clicks instead build a typed
 * ActivitiesEvents event and pass it to track. No state is kept beyond the tracker, so the methods
 * can be called in any order.
 */
package life.league.zendedex.experience.analytics

import life.league.analytics.ActivitiesEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityAnalyticsData

class ExperienceActivitiesTabAnalytics(
    val analyticsTracker: AnalyticsTracker
) {

    /**
     * The url goes in unchanged under the upper-case "URL" key, next to the lower-case keys shared
     * with the explore library click.
     */
    fun trackActivitiesStackHeaderClicked(url: String) {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey activities",
                "detail" to "activities stack header",
                "URL" to url
            )
        )
    }

    fun trackActivityClicked(healthActivityAnalyticsData: HealthActivityAnalyticsData) {
        // The local alias only shortens the field reads below. activityId and activityName are
        // passed without orEmpty.
        val analyticsData = healthActivityAnalyticsData
        // The card index, section header and question id are always sent as empty strings. orEmpty turns null campaign or
        // activity fields into "", so this event never gets a null value.
        analyticsTracker.track(
            ActivitiesEvents.buttonClickedZendeDexHistoryNavigateToActivitiesItem(
                healthCampaignActivityId = analyticsData.activityId,
                healthCampaignActivityName = analyticsData.activityName,
                cardIndex = "",
                sectionHeader = "",
                questionId = "",
                healthCampaignId = analyticsData.campaignId.orEmpty(),
                healthCampaignName = analyticsData.campaignName.orEmpty(),
                healthCampaignType = analyticsData.campaignType.orEmpty(),
                healthCampaignActivityStatus = analyticsData.activityStatus.orEmpty(),
                healthCampaignActivityType = analyticsData.activityType.orEmpty()
            )
        )
    }

    /**
     * Shares the event name, product area and screen name with the stack header click. It differs
     * only by the detail "explore library" and by sending no URL key.
     */
    fun trackExploreLibraryButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health journey activities",
                "detail" to "explore library"
            )
        )
    }
}
