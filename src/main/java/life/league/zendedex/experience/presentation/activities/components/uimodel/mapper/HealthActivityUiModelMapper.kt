/*
 * Turns a HealthActivity into the HealthActivityUiModel consumed by the shared card components,
 * for one item or for a list. Unlike the card mapper, it keeps the source activity on the model
 * and has no default time zone, so the caller must pass one. It also replaces a missing
 * description or image URL with an empty string. Points come from getUiPoints, which prefers
 * tokens over points. Detail and priority use file-private converters whose names match those in
 * the card mapper without clashing.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel.mapper

import java.util.TimeZone
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.card.HealthActivityDetail
import life.league.genesis.commons.compose.component.card.HealthActivityPoints
import life.league.genesis.commons.compose.component.card.HealthActivityPointsType
import life.league.genesis.commons.compose.component.card.HealthActivityPriority
import life.league.genesis.commons.compose.component.card.HealthActivityTrackableData
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.domain.models.isCompleted
import life.league.zendedex.experience.domain.models.tokens
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.utils.getDisplayStringResId

fun HealthActivity.toHealthActivityUiModel(
    pointsIcon: Int = Experience.component.resources.zendeDexPointsIcon,
    healthActivityPointsIcon: Int = Experience.component.resources.zendeDexHealthActivityPointsIcon,
    progressMetricProvider: (DevicesDataType) -> Int? = { it.getDisplayStringResId() },
    includePoints: Boolean = true,
    userTimeZone: TimeZone
) =
    HealthActivityUiModel(
        id = id,
        name = name,
        status = status,
        type = type,
        description = shortDescription ?: "",
        tagline = tagline,
        imageUrl = activityImage ?: "",
        detail = toUiDetailLevel(detailLevel),
        priority = toUiPriority(priority),
        points = if (includePoints) getUiPoints(this, pointsIcon, healthActivityPointsIcon) else null,
        trackableData = progressData?.let {
            // There is no check on total here. toInt truncates both values, so 2.9 of 5.0 becomes
            // 2 of 5, and a zero total passes through unchanged.
            HealthActivityTrackableData(
                progress = it.progress.toInt(),
                maxProgress = it.total.toInt(),
                metric = it.metric?.let(progressMetricProvider)
            )
        },
        campaign = HealthActivityUiModel.CampaignDetails(
            campaign?.id,
            campaign?.title,
            campaign?.type
        ),
        completedDate = completeDate,
        endDate = endDate,
        healthActivity = this,
        userTimeZone = userTimeZone
    )

fun List<HealthActivity>.toHealthActivityUiModels(
    pointsIcon: Int = Experience.component.resources.zendeDexPointsIcon,
    healthActivityPointsIcon: Int = Experience.component.resources.zendeDexHealthActivityPointsIcon,
    includePoints: Boolean = true,
    userTimeZone: TimeZone
) =
    map { it.toHealthActivityUiModel(pointsIcon, healthActivityPointsIcon, includePoints = includePoints, userTimeZone = userTimeZone) }

private fun toUiDetailLevel(activity: HealthActivity.DetailLevel): HealthActivityDetail =
    when (activity) {
        HealthActivity.DetailLevel.SIMPLE -> HealthActivityDetail.SIMPLE
        HealthActivity.DetailLevel.DETAILED -> HealthActivityDetail.DETAILED
        HealthActivity.DetailLevel.STANDARD -> HealthActivityDetail.STANDARD
    }

/**
 * Returns tokens whenever tokens() gives a value, even if earnablePoints is zero. Otherwise it
 * returns points only when earnablePoints is above zero, and null when it is not. For example,
 * with earnablePoints 50 an open activity shows 50, while a completed one shows pointsEarned, or 0
 * if that is null.
 */
private fun getUiPoints(
    activity: HealthActivity,
    pointsIcon: Int,
    healthActivityPointsIcon: Int
) =
    activity.tokens()?.let {
        HealthActivityPoints(
            value = it,
            type = HealthActivityPointsType.TOKENS,
            icon = healthActivityPointsIcon,
        )
    } ?: if ((activity.earnablePoints) > 0)
        HealthActivityPoints(
            value = if (activity.isCompleted) activity.pointsEarned ?: 0 else activity.earnablePoints,
            type = HealthActivityPointsType.POINTS,
            icon = pointsIcon,
        ) else null

private fun toUiPriority(priority: HealthActivity.Priority): HealthActivityPriority = when (priority) {
    HealthActivity.Priority.LOW -> HealthActivityPriority.LOW
    HealthActivity.Priority.MEDIUM -> HealthActivityPriority.MEDIUM
    HealthActivity.Priority.HIGH -> HealthActivityPriority.HIGH
}
