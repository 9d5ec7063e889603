/*
 * Converts journey activity card properties into a health activity card UI model. Text fields pass
 * straight through, while type, status and campaign type are parsed by their from functions.
 * Points, priority and detail level go to private helpers, each of which falls back to a default
 * when data is missing or does not match. Icons, point visibility, the progress unit lookup and
 * the time zone are parameters with defaults, so callers can override them.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2

import androidx.annotation.DrawableRes

import java.util.TimeZone

import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataTypeFromString
import life.league.zendedex.R
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardCampaignInfo
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPoints
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardPriority
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardProgress
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.utils.getDisplayStringResId

/**
 * progressMetricProvider maps a device data type to a string resource for the progress unit. It is
 * only called when the first progress entry's dataType parses to a DevicesDataType.
 */
fun JourneyActivityCardProps.toHealthActivityCardUiModel(
    @DrawableRes redeemablePointsIcon: Int = Experience.component.resources.zendeDexCardRedeemablePointsIcon,
    @DrawableRes progressPointsIcon: Int = Experience.component.resources.zendeDexCardProgressPointsIcon,
    showPoints: Boolean = true,
    progressMetricProvider: (DevicesDataType) -> Int? = { datatype ->
        datatype.getDisplayStringResId()
    },
    userTimeZone: TimeZone = TimeZone.getDefault(),
): HealthActivityCardUiModel {
    // endDate becomes expirationDate only when canExpire is true and required is false, and
    // becomes completionDate when canExpire is true and required is true; a null required fills
    // neither. Progress uses only the first entry, and only when its goalTotal is above zero, so
    // the percentage division never divides by zero. A null id becomes an empty string, and a null
    // required or qualifiesForRewardProgram becomes false.
    return HealthActivityCardUiModel(
        id = id ?: "",
        type = HealthActivity.Type.from(type),
        status = HealthActivity.Status.from(status),
        title = heading,
        body = description,
        imageUrl = image,
        campaignInfo = HealthActivityCardCampaignInfo(
            name = campaign.name,
            id = campaign.id,
            type = Campaign.Type.from(campaign.type),
            qualifiesForRewardsProgram = campaign.qualifiesForRewardProgram ?: false
        ),
        required = required ?: false,
        pointsList = if (showPoints) {
            // When showPoints is false, the result is an empty list and no points are built.
            this.toUiPointsList(
                redeemablePointsIcon = redeemablePointsIcon,
                progressPointsIcon = progressPointsIcon
            )
        } else emptyList(),
        expirationDate = endDate.takeIf { canExpire && required == false },
        completionDate = endDate.takeIf { canExpire && required == true },
        priority = toUiPriority(priority),
        detailLevel = toUiDetailLevel(detailLevel),
        tagline = tagline,
        progress = progress?.firstOrNull()?.takeIf { it.goalTotal > 0 }?.let { healthActivityCardProgress ->
            HealthActivityCardProgress(
                unit = getDevicesDataTypeFromString(healthActivityCardProgress.dataType)
                    ?.let { metric ->
                        progressMetricProvider(metric)
                    },
                currentProgress = healthActivityCardProgress.currentProgress.toLong(),
                totalProgress = healthActivityCardProgress.goalTotal.toLong(),
                percentage = (healthActivityCardProgress.currentProgress / healthActivityCardProgress.goalTotal).toFloat() * PERCENT
            )
        },
        showEyebrowBackground = this.showEyebrowBackground,
        userTimeZone = userTimeZone
    )
}

/**
 * Scale factor that turns the progress ratio into a percentage.
 */
private const val PERCENT = 100

/**
 * Builds at most two entries, redeemable points first and then available reward points. Either
 * entry is left out when its value is null, zero or negative, so points 50 with no reward gives a
 * single entry.
 */
private fun JourneyActivityCardProps.toUiPointsList(
    @DrawableRes redeemablePointsIcon: Int,
    @DrawableRes progressPointsIcon: Int,
): List<HealthActivityCardPoints> = mutableListOf<HealthActivityCardPoints>().apply {
    this@toUiPointsList.points?.let { points ->
        if (points > 0) {
            add(
                HealthActivityCardPoints(
                    iconRes = redeemablePointsIcon,
                    text = R.plurals.experience_activity_card_redeemable_points,
                    value = points
                )
            )
        }
    }
    // Here "progress" is the reward info, and its available count fills the progress points entry.
    this@toUiPointsList.reward?.let { progress ->
        if (progress.available > 0) {
            add(
                HealthActivityCardPoints(
                    iconRes = progressPointsIcon,
                    text = R.plurals.experience_activity_card_progress_points,
                    value = progress.available
                )
            )
        }
    }
}

/**
 * Compares the string with each entry name, ignoring case, so any casing matches; text that
 * matches no entry falls back to LOW.
 */
private fun toUiPriority(priority: String): HealthActivityCardPriority {
    return HealthActivityCardPriority.entries.find { entry ->
        entry.name.lowercase() == priority.lowercase()
    } ?: HealthActivityCardPriority.LOW
}

/**
 * Uses the same case-insensitive lookup as toUiPriority but falls back to STANDARD, which also
 * covers the empty default from the props.
 */
private fun toUiDetailLevel(detailLevel: String): HealthActivityCardDetailLevel {
    return HealthActivityCardDetailLevel.entries.find { entry ->
        entry.name.lowercase() == detailLevel.lowercase()
    } ?: HealthActivityCardDetailLevel.STANDARD
}
