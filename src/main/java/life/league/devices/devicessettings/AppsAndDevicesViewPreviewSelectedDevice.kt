/*
 * Renders AppsAndDevicesView from a hand-built state. Its device list is Loaded with a
 * DevicesListState made from a single false argument, followed by one sleep-duration data type, an
 * empty list and a Fitbit Device in the fourth position. In the connected rendering that fourth
 * argument is null, so this state differs there by holding a Device.
 */
package life.league.devices.devicessettings

import androidx.compose.runtime.Composable
import life.league.core.observable.Loaded
import life.league.devices.R
import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions
import life.league.devices.devicessettings.state.AppsAndDevicesHomeState
import life.league.devices.devicessettings.state.DevicesListState
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.Device

internal object AppsAndDevicesViewPreviewSelectedDevice {
    /**
     * The Fitbit Device gets only a type and a name, so its other fields come from its
     * constructor, and every composition makes a new one because nothing is remembered. The error
     * message is off and both callbacks do nothing.
     */
    var content: @Composable () -> Unit = {
        val appsAndDevicesHomeState = AppsAndDevicesHomeState(
            Loaded(DevicesListState(false)),
            listOf(DevicesDataType.SLEEP_DURATION_TYPE),
            emptyList(),
            Device(DeviceType.FITBIT, "Fitbit"),
            null
        )
        val showManageDevices = true
        val showDescriptionText = true
        val descriptionTitleRes = "someurl"
        val descriptionTxtRes = "someurl"
        val descriptionTxtWarningRes = "someurl"
        val wearableDescriptionText = "someurl"
        val showErrorMessage = false
        val wearableInfoIconId = R.drawable.wearable_ic_security_league
        val onDeviceClick = { it: Device ->
            // do nothing here
        }
        val onAction = { it: AppsAndDevicesHomeActions ->
            // do nothing here
        }

        AppsAndDevicesView(
            state = appsAndDevicesHomeState,
            showManageDevices = showManageDevices,
            showDescriptionContent = showDescriptionText,
            descriptionTitleRes = descriptionTitleRes,
            descriptionTxtRes = descriptionTxtRes,
            descriptionTxtWarningRes = descriptionTxtWarningRes,
            wearableDescriptionText = wearableDescriptionText,
            showErrorMessage = showErrorMessage,
            wearableInfoIconId = wearableInfoIconId,
            onDeviceClick = onDeviceClick,
            onAction = onAction
        )
    }
}
