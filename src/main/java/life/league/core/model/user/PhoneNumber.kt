/*
 * Phone number value whose defaults let JSON decoding skip missing keys.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumber(
  val countryCode: Int = 1,
  val description: String = "",
  val phoneNumber: String = ""
)
