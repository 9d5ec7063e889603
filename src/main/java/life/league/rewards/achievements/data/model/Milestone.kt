/*
 * Holds one achievement milestone; the JSON key cumulative_count_stat fills count, while the other
 * keys match their property names.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Milestone(
    @Json(name = "cumulative_count_stat")
    val count: Int,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "image")
    val image: AchievementImage,
)
