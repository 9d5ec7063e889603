/*
 * One entry of the items list: a timeframelabel string and its Float value, both required.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HorizontalBarGraphItemResponse(
    @Json(name = "timeframelabel")
    val timeFrameLabel: String,
    @Json(name = "value")
    val value: Float
)
