/*
 * Wraps the required health profile found under the "health_profile" key.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProfileResponse(
    @Json(name = "health_profile") val healthProfile: HealthProfile
)
