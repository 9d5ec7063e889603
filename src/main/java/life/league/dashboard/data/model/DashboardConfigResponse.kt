/*
 * Wraps the dashboard config attributes that the JSON carries under its "data" key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardConfigResponse(
    @Json(name = "data")
    val dashboardConfigResponse: DashboardConfigAttributesResponse,
)
