/*
 * Records one device type's connection status on the configured devices service, then runs the
 * completion callback.
 */
package life.league.devices.devicescontract

import androidx.compose.runtime.internal.StabilityInferred
import life.league.devices.configuration.Devices
import life.league.devices.model.DeviceConnectionStatus
import life.league.devicescontract.model.DeviceType

@StabilityInferred(parameters = 1)
object DevicesInterfaceUtil {

    fun setDeviceConnectionStatus(connectionStatus: DeviceConnectionStatus, deviceType: DeviceType, connectionCompleted: () -> Unit) {

        // If the service is null, the update is skipped but connectionCompleted still runs. A
        // non-null service of another type makes the cast throw.
        val devicesService = Devices.configuration.devicesAdapter.devicesService as DevicesServiceImpl?
        val connectionMap = deviceType to connectionStatus

        devicesService?.setDeviceConnected(mapOf(connectionMap))

        connectionCompleted()
    }
}
