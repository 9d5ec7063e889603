/*
 * Holds the display state for one health activity card and derives a flat analytics payload from
 * it. The analyticsData getter reads the campaign, activity and progress fields and builds a new
 * HealthActivityAnalyticsData on each access, turning enums into lowercase strings.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel

import java.util.Date
import java.util.TimeZone

import life.league.zendedex.experience.domain.models.HealthActivity

/**
 * userTimeZone is internal, so only this module can read it; showEyebrowBackground is false unless
 * a caller sets it.
 */
data class HealthActivityCardUiModel(
    val id: String,
    val type: HealthActivity.Type?,
    val status: HealthActivity.Status?,
    val title: String,
    val body: String?,
    val imageUrl: String?,
    val campaignInfo: HealthActivityCardCampaignInfo,
    val required: Boolean,
    val pointsList: List<HealthActivityCardPoints>,
    val expirationDate: Date?,
    val completionDate: Date?,
    val priority: HealthActivityCardPriority,
    val detailLevel: HealthActivityCardDetailLevel,
    val tagline: String?,
    val progress: HealthActivityCardProgress?,
    val showEyebrowBackground: Boolean = false,
    internal val userTimeZone: TimeZone
) {
    /**
     * This is computed on each read rather than stored.
     */
    val analyticsData: HealthActivityAnalyticsData
        get() {
            // A missing type, status, campaign type or progress gives null fields; progress values
            // pass through toInt, which drops any fraction, so 2.7 would become 2.
            return HealthActivityAnalyticsData(
                campaignName = campaignInfo.name,
                campaignId = campaignInfo.id,
                campaignType = campaignInfo.type?.value,
                activityId = id,
                activityName = title,
                activityType = type?.value,
                activityStatus = status?.name?.lowercase(),
                activityPriority = priority.name.lowercase(),
                activityDetailLevel = detailLevel.name.lowercase(),
                activityGoal = progress?.totalProgress?.toInt(),
                activityCurrentProgress = progress?.currentProgress?.toInt(),
            )
        }
}
