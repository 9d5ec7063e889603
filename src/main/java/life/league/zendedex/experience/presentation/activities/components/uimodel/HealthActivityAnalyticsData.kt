/*
 * Carries a health activity's campaign and activity details as plain string and integer values for
 * analytics.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel

/**
 * Campaign fields, type, status, goal and progress may be null, while id, name, priority and
 * detail level are required.
 */
data class HealthActivityAnalyticsData(
    val campaignName: String?,
    val campaignId: String?,
    val campaignType: String?,
    val activityId: String,
    val activityName: String,
    val activityType: String?,
    val activityStatus: String?,
    val activityPriority: String,
    val activityDetailLevel: String,
    val activityGoal: Int?,
    val activityCurrentProgress: Int?
)
