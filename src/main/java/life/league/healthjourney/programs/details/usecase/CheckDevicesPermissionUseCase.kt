/*
 * Builds a one-shot Flow that pairs a program's device data fields with whether a device is
 * connected for them; every path emits one Loaded state and never an error state.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class CheckDevicesPermissionUseCase {
    operator fun invoke(
        service: DevicesService?,
        healthProgramDetails: HealthProgramDetails
    ): Flow<State<Pair<List<DevicesDataType>, Boolean>>> {
        // Without a service, the result is an empty field list and false, and the program config
        // is not read.
        if (service == null) {
            return flow {
                emit(Loaded(Pair(emptyList(), false)))
            }
        }
        // A missing config or missing fields become an empty list, which is still sent to the
        // service.
        val dataConfig = healthProgramDetails.campaignContentConfig?.dataFields ?: emptyList()
        return flow {
            // This runs inside the cold flow, so the check happens on each collection rather than
            // when invoke is called.
            when (val isDeviceConnected = service.isDeviceConnected(dataConfig)) {
                is Failure -> {
                    Log.e(TAG, "Device is not connected", isDeviceConnected.throwable, true)
                    emit(Loaded(Pair(dataConfig, false)))
                }

                is Success -> {
                    emit(Loaded(Pair(dataConfig, isDeviceConnected.response)))
                }
            }
        }
    }

    private companion object {
        const val TAG = "CheckDevicesPermissionUseCase"
    }
}
