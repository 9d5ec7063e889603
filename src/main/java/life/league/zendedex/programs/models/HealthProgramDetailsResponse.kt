/*
 * Wraps one HealthProgramDetails under JSON key "program", defaulting to a no-argument
 * HealthProgramDetails.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProgramDetailsResponse(
    @Json(name = "program") val healthProgram: HealthProgramDetails = HealthProgramDetails(),
)
