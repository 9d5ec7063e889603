/*
 * Holds display-ready data for one health activity and derives two things from it: an expiry label
 * and an analytics record. The expiry label reads status, end date and canExpire from the private
 * wrapped HealthActivity, not from the public status and endDate fields. Every day comparison and
 * the printed date use the stored user time zone. formatDate is called only while building that
 * label.
 */
package life.league.zendedex.experience.presentation.activities.components.uimodel

import android.content.Context
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.core.extension.addToDayOfYear
import life.league.core.extension.midnight
import life.league.core.extension.onSameDayAs
import life.league.genesis.commons.compose.component.card.HealthActivityDetail
import life.league.genesis.commons.compose.component.card.HealthActivityPoints
import life.league.genesis.commons.compose.component.card.HealthActivityPriority
import life.league.genesis.commons.compose.component.card.HealthActivityTrackableData
import life.league.zendedex.R
import life.league.zendedex.experience.domain.models.Campaign
import life.league.zendedex.experience.domain.models.HealthActivity

data class HealthActivityUiModel(
    val id: String,
    val name: String,
    val status: HealthActivity.Status?,
    val type: HealthActivity.Type?,
    val description: String,
    val tagline: String,
    val imageUrl: String,
    val detail: HealthActivityDetail,
    val priority: HealthActivityPriority,
    val points: HealthActivityPoints?,
    val trackableData: HealthActivityTrackableData?,
    val campaign: CampaignDetails?,
    private val healthActivity: HealthActivity,
    val completedDate: Date?,
    val endDate: Date,
    internal val userTimeZone: TimeZone,
) {
    /**
     * Returns an empty string unless the wrapped activity is ACTIVE or UPCOMING and can expire;
     * shortening only picks which of two date-taking string resources is used.
     */
    fun getExpiresOnString(context: Context, shortening: Boolean = false): String {
        return if (healthActivity.status == HealthActivity.Status.ACTIVE || healthActivity.status == HealthActivity.Status.UPCOMING) {
            val now = Date()
            val tomorrow = now.addToDayOfYear(1, userTimeZone)
            if (healthActivity.canExpire) {
                // An end exactly at midnight that starts tomorrow counts as today, because it
                // closes today. This branch must come before the tomorrow check, which would also
                // match that instant.
                if (healthActivity.endDate.onSameDayAs(now, userTimeZone) || healthActivity.endDate == tomorrow.midnight(userTimeZone)) {
                    context.getString(R.string.zendedex_expires_today)
                } else if (healthActivity.endDate.onSameDayAs(tomorrow, userTimeZone)) {
                    context.getString(R.string.zendedex_expires_tomorrow)
                } else {
                    // An end date at exactly midnight belongs to the previous day
                    val beforeDay = if (healthActivity.endDate == healthActivity.endDate.midnight(userTimeZone)) -1 else 0
                    context.getString(
                        if (shortening) R.string.zendedex_expires else R.string.zendedex_expires_on,
                        formatDate(healthActivity.endDate.addToDayOfYear(beforeDay, userTimeZone), userTimeZone),
                    )
                }
            } else ""
        } else ""
    }

    private fun formatDate(date: Date, userTimeZone: TimeZone): String {
        val locale = Locale.getDefault()
        // Only the language is compared, so every French or Spanish locale, whatever its region,
        // gets the day-first pattern.
        val pattern = if (locale.language == Locale.CANADA_FRENCH.language || locale.language == Locale.forLanguageTag("es-ES").language) {
            "d MMM"
        } else {
            "MMM d"
        }
        val formatter = DateTimeFormatter.ofPattern(pattern).withLocale(locale)
        // The date is formatted in the user zone so the printed day agrees with the day
        // comparisons made before it.
        return formatter.format(date.toInstant().atZone(userTimeZone.toZoneId()))
    }

    /**
     * Built anew on each read. Enum names are lowercased, and fields become null when the
     * campaign, type, status or trackable data is missing.
     */
    val analyticsData: HealthActivityAnalyticsData
        get() {
            return HealthActivityAnalyticsData(
                campaignName = campaign?.title,
                campaignId = campaign?.id,
                campaignType = campaign?.type?.value,
                activityId = id,
                activityName = name,
                activityType = type?.value,
                activityStatus = status?.name?.lowercase(),
                activityPriority = priority.name.lowercase(),
                activityDetailLevel = detail.name.lowercase(),
                activityGoal = trackableData?.maxProgress,
                activityCurrentProgress = trackableData?.progress,
            )
        }

    data class CampaignDetails(val id: String?, val title: String?, val type: Campaign.Type?)
}
