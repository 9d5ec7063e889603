/*
 * Title and description text, both defaulting to empty, with a generated Moshi adapter.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProgramEnrollmentLimitModal(
  val title: String = "",
  val description: String = "",
): Serializable
