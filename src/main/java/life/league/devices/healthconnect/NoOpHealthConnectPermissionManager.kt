/*
 * Permission manager without Health Connect: requestPermissions returns -1 for any data types and
 * shouldShowRationale is false.
 */
package life.league.devices.healthconnect

import life.league.devicescontract.model.DevicesDataType

internal class NoOpHealthConnectPermissionManager : HealthConnectPermissionManager {
    override suspend fun requestPermissions(dataTypes: Set<DevicesDataType>): Int = -1
    override val shouldShowRationale: Boolean get() = false
}
