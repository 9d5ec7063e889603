/*
 * Moshi reads a peripheral device record from JSON through a generated adapter. The keys cross
 * over: device_type fills source and type fills deviceType.
 */
package life.league.devicescore.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PeripheralDeviceDetails(
    @Json(name = "device_type") val source: PeripheralSource,
    @Json(name = "id") val peripheralId: Int,
    @Json(name = "type") val deviceType: PeripheralType,
    @Json(name = "manufacturer") val manufacturer: String,
    @Json(name = "model") val model: String,
) : Serializable {
    companion object {
        /**
         * As a const in the companion, this becomes a static field on PeripheralDeviceDetails,
         * which Java serialization reads as the class version.
         */
        const val serialVersionUID: Long = 2L
    }
}
