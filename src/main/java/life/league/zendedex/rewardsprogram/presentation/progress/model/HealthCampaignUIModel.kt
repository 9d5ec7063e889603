/*
 * Defines the sealed tree of campaign UI nodes, each exposing its children, plus a status enum
 * resolved from a raw string or from a section.
 */
package life.league.zendedex.rewardsprogram.presentation.progress.model

import androidx.annotation.StringRes
import life.league.zendedex.R

sealed interface HealthCampaignUIModel {

    val children: List<HealthCampaignUIModel>

    enum class Status(private val status: String, @StringRes val dateFormatRes: Int?) {
        ACTIVE("active", R.string.health_journey_rewardsprogram_start_end_dates),
        COMPLETED("completed", null),
        ENDED("ended", R.string.health_journey_rewardsprogram_ended_date);

        companion object {
            fun get(status: String?): Status? = entries.firstOrNull { it.status == status }
            /**
             * Matches on the section's status key, so MISSED resolves to ENDED and AVAILABLE to
             * ACTIVE; a null section gives null.
             */
            fun get(section: ActivitiesSectionUIModel.Section?): Status? = entries.firstOrNull { it.status == section?.status }
        }
    }
}
