/*
 * Declares the devices operations as suspending functions, so callers must invoke them from a
 * coroutine, each returning a Boolean wrapped in Outcome.
 */
package life.league.devicescontract

import androidx.navigation.NavController
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Outcome

interface DevicesService {
    /**
     * dataPoint defaults to null and isReconnection to false, so a caller may pass only the
     * NavController.
     */
    suspend fun connectDevice(
        navController: NavController,
        dataPoint: List<DevicesDataType>? = null,
        isReconnection: Boolean = false
    ): Outcome<Boolean>

    suspend fun isDeviceConnected(dataTypes: List<DevicesDataType>): Outcome<Boolean>

    suspend fun observeDeviceConnection(dataTypes: List<DevicesDataType>?): Outcome<Boolean>

    suspend fun isDataSynced(dataTypes: List<DevicesDataType>): Outcome<Boolean>
}
