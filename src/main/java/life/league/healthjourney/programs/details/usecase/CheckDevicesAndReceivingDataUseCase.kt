/*
 * Reports whether device data is synced as a flow of State: false when there is no service or no
 * connection, otherwise the service's sync check is mapped to Loaded or Failed.
 */
package life.league.healthjourney.programs.details.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class CheckDevicesAndReceivingDataUseCase {

    operator fun invoke(service: DevicesService?, dataPoints: List<DevicesDataType>, isConnected: Boolean): Flow<State<Boolean>> {
        // A missing service counts as no data rather than as a failure.
        if (service == null) return flow { emit(Loaded(false)) }

        return flow {
            // When disconnected, this emits Loaded(false) without querying the service.
            if (!isConnected) emit(Loaded(isConnected))
            else {
                val devicesDataState = service.isDataSynced(dataPoints)
                when (devicesDataState) {
                    is Failure -> emit(Failed(devicesDataState.errorResponse))
                    is Success -> emit(Loaded(devicesDataState.response))
                }
            }
        }
    }

}
