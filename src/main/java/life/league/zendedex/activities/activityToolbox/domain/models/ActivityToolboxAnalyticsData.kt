/*
 * Holds the flat set of values the mapper produces for analytics: step position, activity
 * identity, campaign details and the current questionId.
 */
package life.league.zendedex.activities.activityToolbox.domain.models

/**
 * Each field defaults to zero, an empty string or false.
 */
data class ActivityToolboxAnalyticsData(
    val currentStep: Int = 0,
    val totalSteps: Int = 0,
    val activityStatus: String = "",
    val activityId: String = "",
    val activityType: String = "",
    val activityName: String = "",
    val isFotlActivity: Boolean = false,
    val campaignName: String = "",
    val campaignId: String = "",
    val userHealthCampaignId: String = "",
    val userHealthCampaignType: String = "",
    val userHealthCampaignCampaignId: String = "",
    val userHealthCampaignCampaignType: String = "",
    val questionId: String = ""
)
