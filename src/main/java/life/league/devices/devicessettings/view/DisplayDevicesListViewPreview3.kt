/*
 * Renders a Compose preview of DisplaySuggestedDevices with two devices, one with a very long
 * display name, so the handling of a long name can be seen beside a short one.
 */
package life.league.devices.devicessettings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.Date
import life.league.devices.model.DeviceList
import life.league.devicescontract.model.DeviceType
import life.league.devicescore.model.Device

@Preview
@Composable
private fun DisplayDevicesListViewPreview3() {

    // Both entries use Date() for lastSyncedAt, so the sync time shown changes with each render.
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
            ),
            Device(
                DeviceType.BIOTEL_CARE,
                "Biotel care device with a very big display name",
                "logo",
                true,
                "connect",
                "disconnect",
                lastSyncedAt = Date()
            )
        )
    )

    // Unlike the connected preview, no string resource is passed here, and the empty lambda
    // ignores interactions.
    DisplaySuggestedDevices(
        deviceList,
        {}
    )
}
