/*
 * Holds the immutable home screen state that the reducer copies and the analytics side effect
 * reads, pairing the device list load state with data points and pending connection details.
 */
package life.league.devices.devicessettings.state

import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.Device

data class AppsAndDevicesHomeState(
    val deviceListState: State<DevicesListState>,
    val errorDataPoints: List<DevicesDataType>,
    val dataPoints: List<DevicesDataType>,
    val expectingCloudDevice: Device?,
    val deviceConnectionErrorUiModel: DeviceErrorConnectionUiModel?
) {
    companion object {
        /**
         * Starting state has the list loading, no data points, and nothing expected or failing.
         */
        val INITIAL = AppsAndDevicesHomeState(
            deviceListState = Loading(),
            errorDataPoints = emptyList(),
            dataPoints = emptyList(),
            expectingCloudDevice = null,
            deviceConnectionErrorUiModel = null
        )
    }
}
