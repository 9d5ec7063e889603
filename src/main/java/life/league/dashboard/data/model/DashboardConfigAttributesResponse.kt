/*
 * Holds the units and unit options of a dashboard config; its JSON adapter requires both lists to
 * be present and non-null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "dashboard-config")
data class DashboardConfigAttributesResponse(
    @Json(name = "units")
    val units: List<UnitsResponse>,
    @Json(name = "unitOptions")
    val unitOptions: List<UnitOptionResponse>
)
