/*
 * Builds a fixed, fully loaded apps-and-devices state and renders AppsAndDevicesView with it. The
 * state wraps a DevicesListState in Loaded. That DevicesListState holds a connected user, a first
 * device list with a single Garmin entry flagged true, and a second list with Fitbit and iHealth
 * entries flagged false. Every flag that switches a section is true, including showErrorMessage,
 * and both callbacks ignore their argument, so nothing on screen reacts to taps.
 */
package life.league.devices.devicessettings

import androidx.compose.runtime.Composable
import java.util.Date
import life.league.core.observable.Loaded
import life.league.devices.R
import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions
import life.league.devices.devicessettings.state.AppsAndDevicesHomeState
import life.league.devices.devicessettings.state.DevicesListState
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.Device
import life.league.devicescore.model.BelnovelUser

/**
 * Because content is a var, other code can replace the lambda before it is invoked, and whoever
 * calls it runs whatever was assigned last.
 */
internal object AppsAndDevicesViewPreviewConnected {
    /**
     * The state and values are created inside the lambda body without remember, so each
     * composition builds new objects. Each Date() reads the clock at that moment as the last sync
     * date.
     */
    var content: @Composable () -> Unit = {
        val appsAndDevicesHomeState = AppsAndDevicesHomeState(
            Loaded(
                DevicesListState(
                    true,
                    BelnovelUser(connected = true),
                    listOf(
                        Device(
                            DeviceType.GARMIN, "garmin", "logo", true, "connect", "disconnect",
                            lastSyncDate = Date()
                        )
                    ),
                    listOf(
                        Device(
                            DeviceType.FITBIT, "fitbit", "logo", false, "connect", "disconnect",
                            lastSyncDate = Date()
                        ),
                        Device(
                            DeviceType.IHEALTH, "iHealth", "logo", false, "connect", "disconnect",
                            lastSyncDate = Date()
                        )
                    )
                )
            ),
            listOf(DevicesDataType.SLEEP_DURATION_TYPE),
            emptyList(),
            null,
            null
        )
        val showManageDevices = true
        val showDescriptionText = true
        val descriptionTitleRes = "someurl"
        val descriptionTxtRes = "someurl"
        val descriptionTxtWarningRes = "someurl"
        val wearableDescriptionText = "someurl"
        val showErrorMessage = true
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
