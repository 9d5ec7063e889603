/*
 * Wraps the list of health services returned under the JSON key services.
 */
package life.league.healthservices.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthServicesResponse(
    @Json(name = "services")
    val services: List<HealthServiceModel>,
)
