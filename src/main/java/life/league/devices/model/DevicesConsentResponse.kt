/*
 * Maps each device type to per-data-type boolean flags, read from the JSON key
 * "receiving_data_v2".
 */
package life.league.devices.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType

@JsonClass(generateAdapter = true)
data class DevicesConsentResponse(
    @Json(name = "receiving_data_v2") val receivingDataV2: Map<DeviceType, Map<DevicesDataType, Boolean>>
)
