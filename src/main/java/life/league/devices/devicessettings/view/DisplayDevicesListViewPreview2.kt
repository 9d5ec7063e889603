/*
 * Renders a Compose preview of DisplayConnectedDevices with a single Garmin device, so that list
 * can be checked without live data.
 */
package life.league.devices.devicessettings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import life.league.devices.R
import life.league.devices.model.DeviceList
import life.league.devicescontract.model.DeviceType
import life.league.devicescore.model.Device

@Preview
@Composable
private fun DisplayDevicesListViewPreview2() {
    // lastSyncedAt is Date(), so the shown sync time is whenever the preview renders.
    val deviceList = DeviceList(
        listOf(
            Device(
                DeviceType.GARMIN,
                "garmin",
                "logo",
                true,
                "connect",
                "disconnect",
                lastSyncedAt = Date()
            )
        )
    )

    // The empty lambda makes any interaction in the preview do nothing.
    DisplayConnectedDevices(
        R.string.wearable_connected,
        deviceList,
        {}
    )
}
