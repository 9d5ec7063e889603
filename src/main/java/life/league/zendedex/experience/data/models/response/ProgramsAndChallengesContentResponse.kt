/*
 * Moshi-parsed content with two texts that default to empty and a nullable image, keyed by
 * property name.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramsAndChallengesContentResponse(
  val suffixText: String = "",
  val currentText: String = "",
  val image: String?,
)
