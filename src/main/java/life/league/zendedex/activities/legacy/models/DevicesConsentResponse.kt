/*
 * Holds a required map of string keys to ConsentData lists and an optional map of string keys to
 * Boolean values.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicesConsentResponse(
    @Json(name = "data_point_device_map")
    val response: Map<String, List<ConsentData>>,
    @Json(name = "receiving_data")
    val receivingData: Map<String, Boolean>?
)
