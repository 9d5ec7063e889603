/*
 * Holds one vital-sign reading with its device and timing details, all but the device type as
 * strings. It is Serializable with a fixed version id of 1.
 */
package life.league.vitalsnap.model

import java.io.Serializable
import life.league.devicescore.model.PeripheralType

data class VitalsnapResult(
    val result: String,
    val deviceType: PeripheralType,
    val deviceName: String,
    val readingPeriod: String,
    val resultDate: String,
    val resultTime: String
) : Serializable {

    companion object {
        const val serialVersionUID = 1L
    }
}
