/*
 * Contract for linking to Health Connect: connect with an optional permission manager, disconnect,
 * read the status, and check connection, optionally for given data types, which default to empty.
 */
package life.league.devices.healthconnect

import life.league.devices.utils.DeviceConnectionResult
import life.league.devicescontract.model.DevicesDataType

interface HealthConnectConnectionService {
    suspend fun connect(
        permissionManager: HealthConnectPermissionManager?,
    ): DeviceConnectionResult

    suspend fun disconnect(): Result<Unit>

    suspend fun getConnectionStatus(): HealthConnectConnectionStatus

    suspend fun isConnected(
        dataTypes: Set<DevicesDataType> = emptySet(),
    ): Boolean
}
