/*
 * Holds one reaction on a highlight with its count, type and whether it was reacted to, all with
 * defaults.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightReactionResponse(
  val count: Int = 0,
  val type: String = "",
  val reacted: Boolean = false,
)
