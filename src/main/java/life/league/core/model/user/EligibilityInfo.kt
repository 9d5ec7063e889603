/*
 * Eligibility flag, integer reason code and optional description; missing fields default to true,
 * -1 and null.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EligibilityInfo(
  @Json(name = "eligible")
  val eligible: Boolean = true,
  @Json(name = "reason_code")
  val reasonCode: Int = -1,
  @Json(name = "reason_code_description")
  val reasonCodeDescription: String? = null,
)
