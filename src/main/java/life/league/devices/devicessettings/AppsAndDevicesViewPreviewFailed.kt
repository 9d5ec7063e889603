/*
 * Renders AppsAndDevicesView for a failed device load: the devices value is Failed with a plain
 * message, and every other state field comes unchanged from INITIAL. Description and
 * manage-devices sections are switched on. The call passes a literal false for showErrorMessage,
 * and both callbacks do nothing.
 */
package life.league.devices.devicessettings

import androidx.compose.runtime.Composable
import life.league.core.observable.Failed
import life.league.devices.R
import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions
import life.league.devices.devicessettings.state.AppsAndDevicesHomeState
import life.league.devicescore.model.Device

internal object AppsAndDevicesViewPreviewFailed {
    /**
     * copy returns a new state and leaves the shared INITIAL untouched, but all fields other than
     * devices still follow INITIAL, so changing INITIAL changes this rendering too. All four
     * description parameters receive the same literal string.
     */
    var content: @Composable () -> Unit = {
        val appsAndDevicesHomeState = AppsAndDevicesHomeState.Companion.INITIAL
            .copy(devices = Failed("some error"))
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
