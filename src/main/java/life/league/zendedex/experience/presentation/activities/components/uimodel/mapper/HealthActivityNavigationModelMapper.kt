/*
 * Builds the HealthActivityNavigationModel used to open an activity, from either the full activity
 * UI model or the card UI model. Both kinds of item therefore yield the same navigation data. Both
 * paths share one type conversion and pass the campaign type's value rather than the type itself.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel.mapper

import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityNavigationModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel

fun HealthActivityUiModel.toHealthActivityNavigationModel() =
    HealthActivityNavigationModel(
        activityId = id,
        activityType = type.toHealthActivityType(),
        campaignId = campaign?.id,
        campaignType = campaign?.type?.value
    )

/**
 * campaignInfo needs no safe call because the card mapper always creates it; only its fields can
 * be null.
 */
fun HealthActivityCardUiModel.toHealthActivityNavigationModel() =
    HealthActivityNavigationModel(
        activityId = id,
        activityType = type.toHealthActivityType(),
        campaignId = campaignInfo.id,
        campaignType = campaignInfo.type?.value
    )

/**
 * A null type, or any type not listed here, maps to UNKNOWN instead of failing, so a navigation
 * model is always produced.
 */
private fun HealthActivity.Type?.toHealthActivityType(): ZendeDexItem.ActivityType =
    when (this) {
        HealthActivity.Type.ACTION_CONTENT_ACTIVITY -> ZendeDexItem.ActivityType.ACTION_CONTENT_ACTIVITY
        HealthActivity.Type.CARE_TEAM_CHAT_ACTIVITY -> ZendeDexItem.ActivityType.CARE_TEAM_CHAT_ACTIVITY
        HealthActivity.Type.MODULE_ACTIVITY -> ZendeDexItem.ActivityType.MODULE_ACTIVITY
        HealthActivity.Type.MARKETPLACE_ACTIVITY -> ZendeDexItem.ActivityType.MARKETPLACE_ACTIVITY
        HealthActivity.Type.LINK_OUT_CONTENT_ACTIVITY -> ZendeDexItem.ActivityType.LINK_OUT_CONTENT_ACTIVITY
        HealthActivity.Type.VERIFIABLE_ACTIVITY -> ZendeDexItem.ActivityType.VERIFIABLE_ACTIVITY
        HealthActivity.Type.TOOLBOX_ACTIVITY -> ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY
        else -> ZendeDexItem.ActivityType.UNKNOWN
    }
