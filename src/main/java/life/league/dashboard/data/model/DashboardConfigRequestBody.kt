/*
 * Body of a dashboard-config request: id has a default, so it may be left out, while units must
 * always be given.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "dashboard-config")
data class DashboardConfigRequestBody(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "units")
    val units: List<UnitsResponse>
)
