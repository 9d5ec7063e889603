/*
 * Wraps the JSON "data" array of health sources; a missing data key gives an empty list.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthSourceListResponse(
    @Json(name = "data") val healthSources: List<HealthSourceAttributesResponse> = emptyList(),
)
