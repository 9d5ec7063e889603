package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * What the completion celebration shows once an activity is done.
 */
@JsonClass(generateAdapter = true)
data class ZendeDexItemCompletionScreen(
    val image: String = "",
    val title: String = "",
    @Json(name = "eyebrow_headline") val eyebrowHeadline: String = "",
    @Json(name = "rewards_message") val rewardsMessage: String = "",
    @Json(name = "description_one") val descriptionOne: String = "",
    @Json(name = "description_two") val descriptionTwo: String = "",
    @Json(name = "activity_reward_points") val rewardPoints: Int = 0,
    @Json(name = "activity_reward_tokens") val rewardTokens: Int = 0,
) : Serializable
