/*
 * Holds one highlight image as its URL and type, both defaulting to empty strings.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightImageResponse(
    val imageUrl: String = "",
    val type: String = "",
)
