/*
 * Maps device types and data types to string and icon resource ids, and turns raw data point
 * strings into DevicesDataType values by matching each string against the enum entries' value
 * field.
 */
package life.league.devices.devicescontract

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.util.Log
import life.league.devices.utils.getDeviceDisplayImageRes
import life.league.devices.utils.getDeviceDisplayNameStringRes
import life.league.devicescontract.DevicesCoordinator
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName

@StabilityInferred(parameters = 1)
class DevicesCoordinatorImpl: DevicesCoordinator {

    private companion object {
        private const val TAG = "DevicesCoordinatorImpl"
    }

    @StringRes
    override fun getDisplayString(devicesDataType: DevicesDataType): Int {
        return devicesDataType.getDeviceDataTypeDisplayName()
    }

    override fun getDisplayString(deviceType: DeviceType): Int {
        return getDeviceDisplayNameStringRes(deviceType)
    }

    override fun getDeviceIcon(deviceType: DeviceType): Int {
        return getDeviceDisplayImageRes(deviceType)
    }

    /**
     * A null list gives an empty list. An unmatched string is logged and dropped, valid entries
     * keep their order, and duplicate inputs stay duplicated. For example, with two inputs where
     * only the second matches, the result has one element.
     */
    override fun stringsToDevicesDataTypes(dataPoints: List<String>?): List<DevicesDataType> {
        val devicesDataPoints = dataPoints?.mapNotNull { dataPoint ->
            DevicesDataType.values().find { devicesDataType ->
                devicesDataType.value == dataPoint
            }.also {
                if (it == null) {
                    Log.e(TAG, "Invalid data point $dataPoint")
                }
            }
        }.orEmpty()
        return devicesDataPoints
    }
}
