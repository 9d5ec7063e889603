/*
 * Renders AppsAndDevicesView while the devices value is Loading, with every other state field
 * taken unchanged from INITIAL through copy. Description and manage-devices sections are switched
 * on. The error message is off through the literal false passed in the call, and both callbacks
 * ignore their input.
 */
package life.league.devices.devicessettings

import androidx.compose.runtime.Composable
import life.league.core.observable.Loading
import life.league.devices.R
import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions
import life.league.devices.devicessettings.state.AppsAndDevicesHomeState
import life.league.devicescore.model.Device

internal object AppsAndDevicesViewPreviewLoading {
    /**
     * A new Loading instance is made on every composition because nothing here is remembered. The
     * shared INITIAL value is not modified, since copy returns a new object.
     */
    var content: @Composable () -> Unit = {
        val appsAndDevicesHomeState = AppsAndDevicesHomeState.Companion.INITIAL
            .copy(devices = Loading())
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
            showErrorMessage = false,
            wearableInfoIconId = wearableInfoIconId,
            onDeviceClick = onDeviceClick,
            onAction = onAction
        )
    }
}
