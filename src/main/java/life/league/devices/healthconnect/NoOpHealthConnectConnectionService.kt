/*
 * Stands in for the connection service when the Health Connect dependency is absent, so every
 * query reports not connected.
 */
package life.league.devices.healthconnect

import life.league.devices.utils.DeviceConnectionResult
import life.league.devicescontract.model.DevicesDataType

internal class NoOpHealthConnectConnectionService : HealthConnectConnectionService {
    override suspend fun connect(
        permissionManager: HealthConnectPermissionManager?,
    ): DeviceConnectionResult {
        // Both connect and disconnect return failures wrapping an IllegalStateException rather
        // than throwing, so callers handle them on their normal failure path.
        return DeviceConnectionResult.Failure(
            IllegalStateException("Health Connect dependency not available"),
        )
    }

    override suspend fun disconnect(): Result<Unit> {
        return Result.failure(
            IllegalStateException("Health Connect dependency not available"),
        )
    }

    override suspend fun getConnectionStatus(): HealthConnectConnectionStatus {
        return HealthConnectConnectionStatus.DISCONNECTED
    }

    /**
     * Returns false for any data types, including the empty default.
     */
    override suspend fun isConnected(dataTypes: Set<DevicesDataType>): Boolean = false
}
