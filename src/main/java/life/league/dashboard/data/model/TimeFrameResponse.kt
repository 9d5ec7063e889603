/*
 * Moshi-parsed date range where either end may be null; Moshi has no built-in Date adapter, so one
 * must be registered.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class TimeFrameResponse(
    @Json(name = "start_date") val startDate: Date?,
    @Json(name = "end_date") val endDate: Date?,
)
