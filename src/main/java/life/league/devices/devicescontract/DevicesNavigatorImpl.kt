/*
 * Opens the connect-device screens by building a deep link path from data points or metric ids and
 * passing it to navigateToDeeplink on the Activity behind the NavController. Each method returns
 * false when the controller's context is not an Activity; otherwise it returns whatever
 * navigateToDeeplink reports.
 */
package life.league.devices.devicescontract

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavController
import life.league.core.extension.navigateToDeeplink
import life.league.devices.navigation.DevicesDeepLinker.DevicesPaths
import life.league.devicescontract.DevicesNavigator
import life.league.devicescontract.model.DevicesDataType

@StabilityInferred(parameters = 1)
open class DevicesNavigatorImpl() : DevicesNavigator {

    override fun navigateToConnectDevice(dataPoints: List<DevicesDataType>?, navController: NavController): Boolean {
        val context = navController.context
        val activity = context as? Activity
        return activity?.navigateToDeeplink(DevicesPaths.AppsAndDevicesWithRequiredDataPointAndBackNavigation.construct(dataPoints), false, false, navController = navController) ?: false
    }

    /**
     * Uses the plain AppsAndDevices path rather than the path with a required data point and back
     * navigation.
     */
    override fun navigateToConnectDeviceWithErrorDataPoint(dataPoints: List<DevicesDataType>?, navController: NavController): Boolean {
        val context = navController.context
        val activity = context as? Activity
        return activity?.navigateToDeeplink(DevicesPaths.AppsAndDevices.construct(dataPoints), false, false, navController = navController) ?: false
    }

    /**
     * Metric ids are passed as raw strings, with no mapping to DevicesDataType.
     */
    override fun navigateToConnectDeviceWithMetricId(metricId: List<String>?, navController: NavController): Boolean {
        val context = navController.context
        val activity = context as? Activity
        return activity?.navigateToDeeplink(DevicesPaths.AppsAndDevicesWithRequiredMetricId.construct(metricId), false, false, navController = navController) ?: false
    }
}
