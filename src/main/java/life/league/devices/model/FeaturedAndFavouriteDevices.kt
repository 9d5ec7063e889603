/*
 * Holds featured and favourite devices, each as a pair of device and peripheral-detail lists that
 * default to empty.
 */
package life.league.devices.model

import life.league.devicescore.model.Device
import life.league.devicescore.model.PeripheralDetails

data class FeaturedAndFavouriteDevices(
    val featuredDevicesList: DevicesList = DevicesList(),
    val favouriteDevicesList: DevicesList = DevicesList()
) {
    data class DevicesList(
        val deviceList: List<Device> = emptyList(),
        val peripheralDetailsList: List<PeripheralDetails> = emptyList()
    )
}
