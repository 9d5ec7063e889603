/*
 * Models an activity's details, with a default for every field, and derives from them whether the
 * activity can be removed, how exiting is handled and whether any page collects input. Status
 * strings from the API map to enum values without regard to case; any string that matches no value
 * falls back to UNKNOWN and logs an error.
 */
package life.league.zendedex.activities.activityToolbox.domain.models

import life.league.zendedex.activities.ActivityLogger
import life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent

data class ActivityToolboxDetails(
    val id: String = "",
    val activityId: String = "",
    val status: Status = Status.UNKNOWN,
    val name: String = "",
    val author: String = "",
    val headerImageUrl: String = "",
    val customWarning: CustomWarning? = null,
    val pages: List<Page> = emptyList(),
    private val removable: Boolean = false,
    val hideProgressNumbers: Boolean = false,
    val completeOverlay: CompleteOverlay? = null,
    val frontOfTheLineActivity: Boolean = false,
    val campaignId: String = "",
    val campaignName: String? = null,
    val userHealthCampaignId: String = "",
    val userHealthCampaignType: String = "",
    val userHealthCampaignCampaignId: String = "",
    val userHealthCampaignCampaignType: String = ""
) {

    /**
     * True only when the removable flag is set and the status is ACTIVE, so a removable COMPLETED
     * activity returns false.
     */
    val canBeRemoved: Boolean
        get() = this.removable && this.status == Status.ACTIVE

    enum class Status(val status: String) {
        UNKNOWN(""),
        ACTIVE("active"),
        UPCOMING("upcoming"),
        EXPIRED("expired"),
        REMOVED("removed"),
        COMPLETED("completed");

        val isCompletable: Boolean
            get() = this == ACTIVE

        companion object {
            /**
             * Both sides are lowercased, so "Active" maps to ACTIVE; any string that matches no
             * entry returns UNKNOWN after the raw value is logged.
             */
            fun from(status: String) = entries.firstOrNull { it.status.lowercase() == status.lowercase() }
                ?: UNKNOWN.also { ActivityLogger.e("ActivityToolbox", "Unknown activity status received from API: $status") }
        }
    }

    val exitType: ExitType
        get() {
            // A present customWarning always yields a CustomExit that carries it; when it is null,
            // the shared DefaultExit object is used.
            return customWarning?.let {
                ExitType.CustomExit(it)
            } ?: ExitType.DefaultExit
        }

    /**
     * Stops at the first input component it finds; an empty pages list returns false.
     */
    fun hasInputComponents() = pages.any { page ->
        page.components.any { it is ActivityToolboxInputComponent<*> }
    }

    sealed interface ExitType {
        data class CustomExit(val customWarning: CustomWarning): ExitType

        object DefaultExit : ExitType
    }

}
