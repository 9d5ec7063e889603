/*
 * One item of the graph, holding a time frame label, a TimeFrameResponse and a list of float
 * values.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerticalStackBarGraphItemResponse(
    @Json(name = "timeframelabel") val timeFrameLabel: String,
    @Json(name = "timeframe") val timeframe: TimeFrameResponse,
    @Json(name = "values") val values: List<Float>
)
