/*
 * Holds a heading and a list of cards; both have defaults, so either key may be absent.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsAndChallengesStackAttributes(
    val heading: String = "",
    val items: List<ProgramsAndChallengesResponse> = emptyList(),
)
