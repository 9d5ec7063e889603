/*
 * Launches a coroutine that asks a DevicesService to observe device connection for the given data
 * types, and fails that coroutine with a ConnectException on a bad result; the job is kept in one
 * field so each later call cancels it first.
 */
package life.league.zendedex.programs.details.usecase

import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class ObserveDeviceConnectionUseCase {
    private var connectDeviceJob: Job? = null

    suspend operator fun invoke(
        deviceService: DevicesService?,
        dataPoints: List<DevicesDataType>,
        scope: CoroutineScope
    ): Job {
        // With no service, a new, active Job with no work is returned, and the stored job is
        // neither cancelled nor replaced.
        if (deviceService == null) return Job()

        // Cancel any previous connection job on the Main thread
        withContext(Dispatchers.Main) {
            connectDeviceJob?.cancel()
        }

        return scope.launch {
            withContext(Dispatchers.Main) {
                val result = deviceService.observeDeviceConnection(dataPoints)
                // A Failure, or a Success whose response is false, counts as no connection; the
                // throw fails the launched job, not this suspend call.
                if (result is Failure || (result is Success && !result.response)) {
                    throw ConnectException("Unable to connect to device.")
                }
            }
        }.also { connectDeviceJob = it }
    }
}
