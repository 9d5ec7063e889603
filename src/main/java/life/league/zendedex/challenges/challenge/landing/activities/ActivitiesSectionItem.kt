/*
 * Defines the closed set of entries a section's list can hold, so a when expression over them can
 * cover every case without an else branch.
 */
package life.league.zendedex.challenges.challenge.landing.activities

import androidx.annotation.StringRes

sealed class ActivitiesSectionItem {

    data class DateItem(
        val title: String,
    ) : ActivitiesSectionItem()

    /**
     * Only title, deeplink and formattedDate are required; every other field defaults to null.
     */
    data class ActivityItem(
        val title: String,
        val deeplink: String,
        val formattedDate: String,
        val description: String? = null,
        val progressPercentage: Float? = null,
        val content: ActivityItemContent? = null,
        val isCompleted: Boolean? = null,
        val isMissed: Boolean? = null,
    ) : ActivitiesSectionItem()

    object LoadingStateItem : ActivitiesSectionItem()

    /**
     * Error and empty entries carry string resource ids, not resolved text.
     */
    data class ErrorStateItem(
        @StringRes val title: Int,
        ) : ActivitiesSectionItem()

    data class EmptyStateItem(
        @StringRes val title: Int,
        @StringRes val description: Int?,
    ) : ActivitiesSectionItem()
}
