/*
 * Holds one device data reading parsed from JSON: its type, source, unit, value, trend and sync
 * time. id and source may be left out, defaulting to null and an empty string.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.devicescontract.model.DevicesDataType

@JsonClass(generateAdapter = true)
data class AttributesResponse(
    val id: String? = null,
    @Json(name = "type") val dataType: DevicesDataType,
    @Json(name = "source") val source: String = "",
    @Json(name = "unit") val unit: String?,
    @Json(name = "value") val value: Float?,
    @Json(name = "trend") val trend: Double?,
    @Json(name = "timestamp") val lastSynced: Date // Last data sync
)
