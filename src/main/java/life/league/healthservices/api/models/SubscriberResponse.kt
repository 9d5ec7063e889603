/*
 * Holds a subscriber's names, pin, date of birth and dependents read from JSON; dependents becomes
 * an empty list when its key is absent.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberResponse(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "pin")
    val pin: String,
    @Json(name = "dateOfBirth")
    val dob: String,
    @Json(name = "dependents")
    val dependents: List<DemographicUser> = emptyList()
)
