/*
 * Holds the list of achievement items; a missing list becomes empty.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementResponse(
    val items: List<AchievementItemResponse> = emptyList()
)
