/*
 * Holds the graph body: title, description, unit, a DevicesDataType metric and a list of items,
 * all required and non-null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DevicesDataType

@JsonClass(generateAdapter = true)
data class VerticalStackBarGraphBodyResponse(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "unit") val unit: String,
    @Json(name = "metric") val metric: DevicesDataType,
    @Json(name = "items") val itemsResponse: List<VerticalStackBarGraphItemResponse>
)
