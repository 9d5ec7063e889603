/*
 * One achievement item read by Moshi; image_alt_text maps to imageAltText, and absent fields
 * default to empty strings.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementItemResponse(
    val description: String = "",
    val image: String = "",
    @Json(name = "image_alt_text") val imageAltText: String = "",
    val title: String = ""
)
