/*
 * Bundles optional devices service, coordinator, navigator and data adapter, each defaulting to
 * null when omitted.
 */
package life.league.devicescontract

import life.league.devices.DevicesDataAdapter

class DevicesAdapter(
    val devicesService: DevicesService? = null,
    val devicesCoordinator: DevicesCoordinator? = null,
    val devicesNavigator: DevicesNavigator? = null,
    val devicesDataAdapter: DevicesDataAdapter? = null,
)
