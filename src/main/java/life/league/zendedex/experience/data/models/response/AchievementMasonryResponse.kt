package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

/**
 * When attributes is absent, it becomes an AchievementResponse with an empty item list.
 */
@JsonClass(generateAdapter = true)
data class AchievementMasonryResponse(
    val attributes: AchievementResponse = AchievementResponse()
)
