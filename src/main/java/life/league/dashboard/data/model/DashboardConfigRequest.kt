/*
 * Wraps a dashboard config body under the top-level data key of a request.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardConfigRequest(
    @Json(name = "data")
    val dashboardConfigRequestBody: DashboardConfigRequestBody
)
