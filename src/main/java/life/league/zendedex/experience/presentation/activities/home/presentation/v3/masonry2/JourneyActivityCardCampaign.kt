/*
 * Carries a campaign's id and name; the other four fields default to null, so readers must handle
 * their absence.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.masonry2

import java.util.Date

data class JourneyActivityCardCampaign(
    val id: String = "",
    val name: String = "",
    val startDate: Date? = null,
    val type: String? = null,
    val status: String? = null,
    val qualifiesForRewardProgram: Boolean? = null
)
