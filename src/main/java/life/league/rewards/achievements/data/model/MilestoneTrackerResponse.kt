/*
 * Wraps the milestone list found under the JSON key achievements_stats.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MilestoneTrackerResponse(
    @Json(name = "achievements_stats")
    val milestones: List<Milestone>,
)
