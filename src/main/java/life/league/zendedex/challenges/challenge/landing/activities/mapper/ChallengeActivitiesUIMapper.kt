/*
 * Turns challenge activity items into UI section rows for the up-next, completed and missed lists.
 * toActivityItems picks a mapper by key. Up-next items are sorted by start date, oldest first, and
 * carry progress details. Completed and missed items are sorted newest first by completion or end
 * date. Their dates are formatted in the given time zone, and they are grouped under date header
 * rows. An empty result is replaced by the caller's empty-state item.
 */
package life.league.zendedex.challenges.challenge.landing.activities.mapper

import androidx.annotation.IntRange
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.zendedex.challenges.challenge.landing.activities.ActivityItemContent
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.zendedex.challenges.utils.formatChallengeActivityDate
import life.league.zendedex.navigation.ZendeDexDeepLinker
import java.util.TimeZone

/**
 * These keys select the mapping branch, and toActivityItem's IntRange limits them to 0..2.
 */
const val UP_NEXT_KEY = 0
const val COMPLETED_KEY = 1
const val MISSED_KEY = 2

private fun mapUpNextActivities(activities: List<ZendeDexItem>): List<ActivitiesSectionItem> =
    activities.sortedBy { it.startDate }.map { it.toActivityItem(key = UP_NEXT_KEY, timeZone = null) }

/**
 * Completed rows are sorted newest first by completion date before grouping.
 */
fun List<ZendeDexItem>.mapCompletedActivities(
    zone: TimeZone?
): List<ActivitiesSectionItem> =
    sortedByDescending { it.completeDate }
        .map { it.toActivityItem(key = COMPLETED_KEY, timeZone = zone) }
        .groupedByDate()

/**
 * Missed rows are sorted newest first by end date before grouping.
 */
fun List<ZendeDexItem>.mapMissedActivities(
    zone: TimeZone?
): List<ActivitiesSectionItem> =
    sortedByDescending { it.endDate }.map { it.toActivityItem(key = MISSED_KEY, timeZone = zone) }
        .groupedByDate()

/**
 * groupBy keeps the order in which dates first appear, so the descending sort upstream puts the
 * newest date group first. Each group becomes a DateItem followed by its items. Equal formatted
 * dates merge into one group even when they are not adjacent.
 */
private fun List<ActivitiesSectionItem.ActivityItem>.groupedByDate(): List<ActivitiesSectionItem> =
    groupBy { it.formattedDate }
        .mapValues { (date, items) -> listOf(ActivitiesSectionItem.DateItem(date)) + items }
        .values
        .flatten()
        .toList()

private fun ZendeDexItem.toActivityItem(
    @IntRange(from = 0, to = 2) key: Int,
    timeZone: TimeZone?
): ActivitiesSectionItem.ActivityItem {
    // The row id is a deep-link path built from the item id, activity type and optional campaign
    // fields.
    val id = ZendeDexDeepLinker.ZendeDexPaths.ZendeDexActivityRouter.construct(
        this.id,
        activityType,
        campaignInfo?.id,
        campaignInfo?.campaignType
    )
    return when (key) {
        UP_NEXT_KEY -> {
            // Only the first progress detail is used; any others are ignored.
            val progressDetail = verifiableActivityProgressDetail?.firstOrNull()
            val current = progressDetail?.currentProgress
            val total = progressDetail?.grandTotal
            // Gives percent complete: current 3 and total 4 give 75. It is null when total is
            // missing or zero, which avoids an infinite or NaN ratio.
            val progressRatio =
                if (total != null && total != 0f && current != null) (current / total) * 100 else null
            val suffixResId = progressDetail?.dataType?.getDeviceDataTypeDisplayName()
            // Numbers are truncated, so 2.9 of 10.0 shows as 2 and 10. A missing value becomes an
            // empty string.
            val content = if (progressDetail != null) {
                ActivityItemContent(
                    currentText = current?.toInt()?.toString().orEmpty(),
                    suffixValue = total?.toInt()?.toString().orEmpty(),
                    suffixResId = suffixResId
                )
            } else {
                null
            }
            ActivitiesSectionItem.ActivityItem(
                name,
                id,
                "",
                description,
                progressRatio,
                content,
                null,
                null
            )
        }

        else -> {
            // Completed rows show the completion date; missed rows show the end date.
            val date = when (key) {
                COMPLETED_KEY -> completeDate
                else -> endDate
            }
            // Both flags come from the status string, not the key, so a row can have both false.
            val isCompleted = status == ZendeDexItem.Status.COMPLETED.text
            val isMissed = status == ZendeDexItem.Status.EXPIRED.text ||
                status == ZendeDexItem.Status.REMOVED.text
            ActivitiesSectionItem.ActivityItem(
                name,
                id,
                formatChallengeActivityDate(date, FormatDateContext(timeZone?.toZoneId(), java.util.Locale.getDefault())),
                null,
                null,
                null,
                isCompleted,
                isMissed
            )
        }
    }
}

internal fun List<ZendeDexItem>.toActivityItems(
    @IntRange(from = 0, to = 2) key: Int,
    emptyStateItem: ActivitiesSectionItem.EmptyStateItem,
    zone: TimeZone?
): List<ActivitiesSectionItem> {
    val activityItems =
        when (key) {
            UP_NEXT_KEY -> mapUpNextActivities(activities = this)
            COMPLETED_KEY -> mapCompletedActivities(zone = zone)
            MISSED_KEY -> mapMissedActivities(zone = zone)
            else -> throw IllegalStateException("Cannot map items of key - $key to activity items")
        }
    // An empty list becomes a single empty-state row.
    return if (activityItems.isEmpty()) listOf(emptyStateItem) else activityItems
}
