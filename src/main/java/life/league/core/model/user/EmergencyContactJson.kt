/*
 * Emergency contact data class for Moshi whose phoneNumber property is read and written under the
 * JSON key number, with a default for every property.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyContactJson(
    @Json(name = "countryCode")
    val countryCode: Int = 1,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "number")
    val phoneNumber: String = "",
    @Json(name = "relationship")
    val relationship: String = "",
)
