/*
 * Holds health campaign children under one of three activity sections, mapping raw campaign status
 * strings to a section, which supplies a display status key and a description string.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model

import androidx.annotation.StringRes
import life.league.zendedex.R

data class ActivitiesSectionUIModel(
    val section: Section,
    val inGroup: Boolean,
    override val children: List<HealthCampaignUIModel>
) : HealthCampaignUIModel {

    enum class Section(
        private val values: List<String>,
        val status: String,
        @StringRes val descriptionRes: Int
    ) {
        AVAILABLE(
            listOf("active", "upcoming"),
            "active",
            R.string.health_journey_rewardsprogram_in_progress
        ),
        COMPLETED(
            listOf("completed"),
            "completed",
            R.string.health_journey_rewardsprogram_completed
        ),
        MISSED(
            listOf("removed", "expired"),
            "ended",
            R.string.health_journey_rewardsprogram_missed
        );

        companion object {
            /**
             * Checks the raw value against each entry's list in declaration order; a null or
             * unrecognized value, such as "pending", falls back to AVAILABLE.
             */
            fun get(value: String?) = entries.firstOrNull { entry ->
                entry.values.any { it == value }
            } ?: AVAILABLE
        }
    }
}
