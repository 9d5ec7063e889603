package life.league.zendedex.experience.presentation.activities.components.uimodel

import life.league.zendedex.activities.legacy.models.ZendeDexItem

/**
 * activityType uses the legacy ZendeDexItem type; both campaign fields may be null.
 */
data class HealthActivityNavigationModel(
    val activityId: String,
    val activityType: ZendeDexItem.ActivityType,
    val campaignId: String?,
    val campaignType: String?,
)
