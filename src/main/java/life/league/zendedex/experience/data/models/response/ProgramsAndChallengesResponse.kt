/*
 * One program or challenge card read from JSON: badge, content and cta are required, while
 * heading, progress and card points fall back to defaults.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsAndChallengesResponse(
    val badge: ProgramAndChallengesBadgeResponse,
    val heading: String = "",
    val percentageProgress: Int = 0,
    val content: ProgramsAndChallengesContentResponse,
    @Json(name = "progress_card_points")
    val progressCardPoints: Int? = null,
    val cta : String
)
