/*
 * Holds the required list of reward levels read from the league_points_reward_levels JSON field.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsLevelsResponse(
    @Json(name = "league_points_reward_levels") val rewardLevels: List<RewardsResponse>
)
