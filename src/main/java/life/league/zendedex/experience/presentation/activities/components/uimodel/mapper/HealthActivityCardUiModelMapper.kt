/*
 * Turns a HealthActivity domain model into the HealthActivityCardUiModel that an activity card
 * renders, either for one item or for a list. Text and identity fields are copied directly, and
 * points, priority and detail level go through private helpers in this file. Progress, campaign
 * info and the two dates are derived inline. Icon defaults are read from Experience.component only
 * when a caller leaves those arguments out.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel.mapper

import androidx.annotation.DrawableRes
import java.util.TimeZone
import life.league.devicescontract.model.DevicesDataType
import life.league.zendedex.R
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.utils.getDisplayStringResId

/**
 * With includePoints = false the points list is empty and nothing is computed for it.
 * progressMetricProvider maps the progress metric to an Int? unit, and a null result leaves the
 * unit null.
 */
fun HealthActivity.toHealthActivityCardUiModel(
    @DrawableRes redeemablePointsIcon: Int = Experience.component.resources.zendeDexCardRedeemablePointsIcon,
    @DrawableRes progressPointsIcon: Int = Experience.component.resources.zendeDexCardProgressPointsIcon,
    includePoints: Boolean = true,
    progressMetricProvider: (DevicesDataType) -> Int? = { it.getDisplayStringResId() },
    userTimeZone: TimeZone = TimeZone.getDefault(),
): HealthActivityCardUiModel {
    // The campaign info is built even when there is no campaign: every field is then null, and
    // qualifiesForRewardsProgram falls back to false. endDate fills at most one date. It goes to
    // expirationDate when the activity can expire and is optional, and to completionDate when it
    // can expire and is required. It fills neither when the activity cannot expire.
    return HealthActivityCardUiModel(
        id = id,
        type = type,
        pointsList = if (includePoints) toUiPointsList(
            activity = this,
            redeemablePointsIcon = redeemablePointsIcon,
            progressPointsIcon = progressPointsIcon
        ) else emptyList(),
        title = name,
        priority = toUiPriority(priority),
        detailLevel = toUiDetailLevel(detailLevel),
        body = shortDescription,
        tagline = tagline,
        progress = progressData?.let {
            // A total of zero or below gives no progress, so the percentage never divides by zero.
            // For example, 3.0 of 4.0 gives current 3, total 4 and percentage 75.0, and toLong
            // truncates 2.9 to 2.
            if (it.total <= 0.0f) null else HealthActivityCardProgress(
                unit = it.metric?.let(progressMetricProvider),
                currentProgress = it.progress.toLong(),
                totalProgress = it.total.toLong(),
                percentage = PERCENT * (it.progress / it.total),
            )
        },
        imageUrl = activityImage,
        campaignInfo = HealthActivityCardCampaignInfo(
            type = campaign?.type,
            id = campaign?.id,
            name = campaign?.title,
            qualifiesForRewardsProgram = campaign?.qualifiesForRewardsProgram ?: false
        ),
        expirationDate = if (canExpire && !required) endDate else null,
        completionDate = if (canExpire && required) endDate else null,
        required = required,
        status = status,
        userTimeZone = userTimeZone
    )
}

fun List<HealthActivity>.toHealthActivityCardUiModels(
    @DrawableRes redeemablePointsIcon: Int = Experience.component.resources.zendeDexCardRedeemablePointsIcon,
    @DrawableRes progressPointsIcon: Int = Experience.component.resources.zendeDexCardProgressPointsIcon,
    includePoints: Boolean = true,
    userTimeZone: TimeZone = TimeZone.getDefault(),
) = map {
    // progressMetricProvider is not forwarded, so every item uses the default metric lookup.
    it.toHealthActivityCardUiModel(redeemablePointsIcon, progressPointsIcon, includePoints, userTimeZone = userTimeZone)
}

private fun toUiDetailLevel(detailLevel: HealthActivity.DetailLevel): HealthActivityCardDetailLevel =
    when (detailLevel) {
        HealthActivity.DetailLevel.SIMPLE -> HealthActivityCardDetailLevel.SIMPLE
        HealthActivity.DetailLevel.DETAILED -> HealthActivityCardDetailLevel.DETAILED
        HealthActivity.DetailLevel.STANDARD -> HealthActivityCardDetailLevel.STANDARD
    }

/**
 * Builds zero, one or two entries, with redeemable points first and reward progress second. If
 * neither count is above zero, the list is empty.
 */
private fun toUiPointsList(
    activity: HealthActivity,
    @DrawableRes redeemablePointsIcon: Int,
    @DrawableRes progressPointsIcon: Int,
): List<HealthActivityCardPoints> {
    val progressPoints = mutableListOf<HealthActivityCardPoints>()

    if ((activity.earnablePoints) > 0)
        progressPoints.add(
            HealthActivityCardPoints(
                iconRes = redeemablePointsIcon,
                text = R.plurals.experience_activity_card_redeemable_points,
                value = activity.earnablePoints
            )
        )

    // The null check lets the next reads skip safe calls, and an available count of zero or less
    // adds nothing.
    if (activity.activityRewardInfo != null && activity.activityRewardInfo.available > 0)
        progressPoints.add(
            HealthActivityCardPoints(
                iconRes = progressPointsIcon,
                text = R.plurals.experience_activity_card_progress_points,
                value = activity.activityRewardInfo.available
            )
        )

    return progressPoints
}

private fun toUiPriority(priority: HealthActivity.Priority): HealthActivityCardPriority = when (priority) {
    HealthActivity.Priority.LOW -> HealthActivityCardPriority.LOW
    HealthActivity.Priority.MEDIUM -> HealthActivityCardPriority.MEDIUM
    HealthActivity.Priority.HIGH -> HealthActivityCardPriority.HIGH
}

/**
 * Int times the Float ratio gives a Float percentage.
 */
private const val PERCENT = 100
