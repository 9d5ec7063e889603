package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * Each function builds a new event whose parameters are filled once, from the arguments given at
 * call time. Because these functions are public, callers see only AnalyticsEventData, not the
 * anonymous object type.
 */
object ProgramEvents {
    /**
     * This function provides the analytics data for the expansion of a health campaign detail.
     *
     * @param healthCampaignId The ID of the health campaign.
     * @param healthCampaignName The name of the health campaign.
     * @param healthCampaignStatus The status of the health campaign.
     * @return An AnalyticsEventData object containing the event name and parameters.
     */
    fun buttonClickedHealthCampaignDetailExpand(
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
    ) = object : AnalyticsEventData {
        // Every button event shares this name, so "detail" is what tells one click from another.
        override val eventName = "button clicked"
        // The "resource" value is itself a map, so consumers of parameters must accept nested
        // maps, not only scalars. Campaign "type" is always "reward" here, whatever status is
        // passed. mapOf keeps insertion order, so keys are read back in the order written.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign detail",
            "league_system" to "general",
            "detail" to "expand",
            "resource" to mapOf(
                "id" to healthCampaignId,
                "name" to healthCampaignName,
                "status" to healthCampaignStatus,
                "type" to "reward"
            )
        )
    }

    /**
     * This function provides the analytics data for navigating to the rewards tab in a health campaign detail.
     *
     * @param contentId The ID of the content.
     * @param subDetail The sub-detail of the content.
     * @param healthCampaignId The ID of the health campaign.
     * @param healthCampaignName The name of the health campaign.
     * @param healthCampaignStatus The status of the health campaign.
     * @return An AnalyticsEventData object containing the event name and parameters.
     */
    fun buttonClickedHealthCampaignDetailNavigateToRewardsTab(
        contentId: String,
        subDetail: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "button clicked"
        // The content name comes from subDetail, and "content" sits beside "resource" rather than
        // inside it.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign detail",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId,
                "name" to subDetail
            ),
            "detail" to "navigate to rewards tab",
            "resource" to mapOf(
                "id" to healthCampaignId,
                "name" to healthCampaignName,
                "status" to healthCampaignStatus,
                "type" to "reward"
            )
        )
    }

    /**
     * This function provides the analytics data for navigating to an activity item in the progress screen of a health campaign detail.
     *
     * @param healthCampaignActivityId The ID of the health campaign activity.
     * @param healthCampaignId The ID of the health campaign.
     * @param healthCampaignName The name of the health campaign.
     * @param healthCampaignActivityName The name of the health campaign activity.
     * @param healthCampaignActivityStatus The status of the health campaign activity.
     * @param healthCampaignActivityType The type of the health campaign activity.
     * @return An AnalyticsEventData object containing the event name and parameters.
     */
    fun buttonClickedHealthCampaignDetailProgressNavigateToActivitiesItem(
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String
    ) = object : AnalyticsEventData {
        override val eventName = "button clicked"
        // Here the activity is the resource and the campaign moves to the linked_ fields. So
        // "type" is the caller's activity type, while "linked_type" keeps the fixed "reward". The
        // sub product area is "activities", not "campaigns", although the screen name matches the
        // progress screen-loaded event.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "activities",
            "screen_name" to "health campaign detail progress",
            "league_system" to "general",
            "detail" to "navigate to activities item",
            "resource" to mapOf(
                "id" to healthCampaignActivityId,
                "linked_id" to healthCampaignId,
                "linked_name" to healthCampaignName,
                "linked_object_type" to "campaign",
                "linked_type" to "reward",
                "name" to healthCampaignActivityName,
                "status" to healthCampaignActivityStatus,
                "type" to healthCampaignActivityType
            )
        )
    }

    /**
     * This function provides the analytics data for the loading of the overview screen of a health campaign detail.
     *
     * @param healthCampaignId The ID of the health campaign.
     * @param healthCampaignName The name of the health campaign.
     * @param healthCampaignStatus The status of the health campaign.
     * @return An AnalyticsEventData object containing the event name and parameters.
     */
    fun screenLoadedHealthCampaignDetailOverview(
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        // Screen-loaded events carry no "detail" key; only button clicks describe an action.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign detail overview",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to healthCampaignId,
                "name" to healthCampaignName,
                "status" to healthCampaignStatus,
                "type" to "reward"
            )
        )
    }

    /**
     * This function provides the analytics data for the loading of the progress screen of a health campaign detail.
     *
     * @param healthCampaignId The ID of the health campaign.
     * @param healthCampaignName The name of the health campaign.
     * @param healthCampaignStatus The status of the health campaign.
     * @return An AnalyticsEventData object containing the event name and parameters.
     */
    fun screenLoadedHealthCampaignDetailProgress(
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String
    ) = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        // This has the same keys and values as the overview load except screen_name, which alone
        // tells the two screens apart.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign detail progress",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to healthCampaignId,
                "name" to healthCampaignName,
                "status" to healthCampaignStatus,
                "type" to "reward"
            )
        )
    }
}
