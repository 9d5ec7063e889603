/*
 * Holds the optional list of recent achievements read from the recent_achievements JSON field.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentAchievementsResponse(
    @Json(name = "recent_achievements") val recentAchievements: List<AchievementDetail>?
)
