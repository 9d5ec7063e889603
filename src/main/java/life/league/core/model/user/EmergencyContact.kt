/*
 * Emergency contact for Moshi whose properties all have defaults, with country code defaulting to
 * 1.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmergencyContact(
    val countryCode: Int = 1,
    val name: String = "",
    val phoneNumber: String = "",
    val relationship: String = ""
)
