/*
 * A serializable data class for one recommendation, where every property defaults to an empty
 * string or an empty Image.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.health.model.common.Image

@JsonClass(generateAdapter = true)
data class HealthNeedRecommendation(
  val id: String = "",
  val title: String = "",
  val description: String = "",
  val tagline: String = "",
  val image: Image = Image(),
  val link: String = "",
  val type: String = "",
  val cta: String = ""
) : Serializable {
  /**
   * These are known values of type, which stays a plain String, so any other value from JSON is
   * kept unchanged.
   */
  companion object {
    const val HEALTH_PROGRAM_TYPE = "health_program"
    const val MARKETPLACE_TYPE = "marketplace_service"
    const val BENEFIT_TYPE = "benefit"
  }
}
