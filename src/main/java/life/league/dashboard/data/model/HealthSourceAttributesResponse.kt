/*
 * Holds one JSON:API "health-source" resource; its JSON key device maps to dataTypeSource, which
 * is an empty string when absent.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "health-source")
data class HealthSourceAttributesResponse(
    @Json(name = "id") val id: String,
    @Json(name = "device") val dataTypeSource: String = "",
)
