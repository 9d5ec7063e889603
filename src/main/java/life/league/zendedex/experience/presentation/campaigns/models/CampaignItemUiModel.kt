/*
 * Holds one campaign row's display data: id, title, optional type text, progress counts and an
 * optional next activity.
 */
package life.league.zendedex.experience.presentation.campaigns.models

import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel

data class CampaignItemUiModel(
    val id: String,
    val name: String,
    val type: String?,
    val completedActivitiesProgress: Int,
    val numOfCompletedActivities: Int,
    val totalActivities: Int,
    val nextActivity: HealthActivityUiModel?,
)
