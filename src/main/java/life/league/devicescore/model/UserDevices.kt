/*
 * Holds a user's devices and Bluetooth peripheral details, mapped from the JSON keys devices and
 * bluetooth; either list defaults to empty when its key is absent.
 */
package life.league.devicescore.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class UserDevices(
        @Json(name = "devices") val devices: List<Device> = mutableListOf(),
        @Json(name = "bluetooth") val clinicalDevices: List<PeripheralDeviceDetails> = mutableListOf(),
)
