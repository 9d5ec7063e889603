/*
 * Same fields and defaults as PhoneNumber, except that phoneNumber maps to the JSON key number.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberJson(
  @Json(name = "countryCode")
  val countryCode: Int = 1,
  @Json(name = "description")
  val description: String = "",
  @Json(name = "number")
  val phoneNumber: String = ""
)
