/*
 * Moshi model for an updates message whose data block holds completed and updated achievement
 * lists and an optional latest reward. toUpdates converts that block into the domain Updates.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.rewards.events.domain.models.Updates

@JsonClass(generateAdapter = true)
data class UpdatesApiResponse(
    @Json(name = "data")
    val `data`: Data,
    @Json(name = "message_id")
    val messageId: String?,
    @Json(name = "message_type")
    val messageType: String?
) {
    /**
     * Every field here may be null or absent. Only the enclosing data object itself is required.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "completed")
        val completed: List<AchievementApiResponse>?,
        @Json(name = "latest_reward")
        val latestReward: LatestRewardApiResponse? = null,
        @Json(name = "updated")
        val updated: List<AchievementApiResponse>?
    )
}

/**
 * Null lists stay null rather than becoming empty.
 */
fun UpdatesApiResponse.Data.toUpdates() = Updates(
  completed = completed?.map {
    // Each achievement is converted one by one, and list order is kept.
    it.toAchievement()
  },
  latestReward = latestReward?.toLatestReward(),
  updated = updated?.map { it.toAchievement() }
)
