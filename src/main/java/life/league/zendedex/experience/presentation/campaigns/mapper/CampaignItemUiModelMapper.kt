/*
 * Converts domain Campaign objects into CampaignItemUiModel rows, copying the progress counts
 * across and turning the optional next activity into a health activity UI model through
 * toHealthActivityUiModel. The list function sends every element through the private single-item
 * mapper, so all items share the same icons and time zone.
 */
package life.league.zendedex.experience.presentation.campaigns.mapper

import androidx.annotation.DrawableRes
import java.util.TimeZone
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.presentation.activities.components.uimodel.mapper.toHealthActivityUiModel
import life.league.zendedex.experience.presentation.campaigns.models.CampaignItemUiModel

/**
 * Both icons default to the same points icon; zone has no default and follows defaulted
 * parameters, so callers must name it or supply every argument.
 */
private fun Campaign.toCampaignUiModel(
    @DrawableRes pointsIcon: Int = Experience.component.resources.zendeDexPointsIcon,
    @DrawableRes activityIcon: Int = Experience.component.resources.zendeDexPointsIcon,
    zone: TimeZone
): CampaignItemUiModel {
    // A null type or a null nextActivity leaves that field null.
    return CampaignItemUiModel(
        id = id,
        name = title,
        type = type?.value,
        completedActivitiesProgress = progress.completedActivitiesProgress,
        numOfCompletedActivities = progress.numOfCompletedActivities,
        totalActivities = progress.totalActivities,
        nextActivity = nextActivity?.toHealthActivityUiModel(
            pointsIcon = pointsIcon,
            healthActivityPointsIcon = activityIcon,
            userTimeZone = zone
        ),
    )
}

/**
 * Keeps order; an empty list gives an empty list.
 */
internal fun List<Campaign>.toCampaignUiModels(
    @DrawableRes pointsIcon: Int = Experience.component.resources.zendeDexPointsIcon,
    @DrawableRes activityIcon: Int = Experience.component.resources.zendeDexPointsIcon,
    userTimeZone: TimeZone
): List<CampaignItemUiModel> = map { it.toCampaignUiModel(pointsIcon, activityIcon, userTimeZone) }
