/*
 * Counts completed versus total activities, alongside a separate completed-activities progress
 * value.
 */
package life.league.zendedex.experience.domain.models

data class CampaignProgress(
    val completedActivitiesProgress: Int,
    val numOfCompletedActivities: Int,
    val totalActivities: Int
)
