/*
 * Holds a badge's optional body and image strings and its required type.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramAndChallengesBadgeResponse(
    val body: String?,
    val image: String?,
    val type: String
)
