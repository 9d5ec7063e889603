/*
 * Wraps a device list so Compose can treat it as immutable.
 */
package life.league.devices.model

import androidx.compose.runtime.Immutable
import life.league.devicescore.model.Device

@Immutable
data class DeviceList(
    val list: List<Device>
)
