/*
 * Holds an optional device list from JSON key "devices"; null when absent or null.
 */
package life.league.devices.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescore.model.Device

@JsonClass(generateAdapter = true)
data class DisconnectResponse(
    @Json(name = "devices") val devices: List<Device>?
)
