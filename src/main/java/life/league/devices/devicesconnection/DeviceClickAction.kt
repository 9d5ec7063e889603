/*
 * Binds one device to a device-click callback, so the result can be passed wherever a no-argument
 * click handler is expected.
 */
package life.league.devices.devicesconnection

import life.league.devicescore.model.PeripheralDetails

internal class DeviceClickAction(
    private val onDevicesClick: (PeripheralDetails) -> Unit,
    private val device: PeripheralDetails,
) : () -> Unit {
    override fun invoke() {
        onDevicesClick.invoke(device)
    }
}
