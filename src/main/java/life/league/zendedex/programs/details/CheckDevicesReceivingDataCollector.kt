/*
 * Turns each device-state emission into a check of whether the devices are receiving data, then
 * emits one Unit downstream per state. For a loaded pair of data types and flag, the use case is
 * called with the devices service. Its flow is collected to completion before the Unit is sent.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.devicescontract.model.DevicesDataType

class CheckDevicesReceivingDataCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: HealthProgramDetailsViewModel
) : FlowCollector<State<Pair<List<DevicesDataType>, Boolean>>> {

    override suspend fun emit(value: State<Pair<List<DevicesDataType>, Boolean>>) {
        when (value) {
            is Failed -> {
                // A fixed message is posted here instead of the upstream error message.
                viewModel._devicesIsReceivingDataPoints.postValue(Failed(
                    "Unable to connect"
                ))
                viewModel.setActionLoading(false)
            }
            is Loaded -> {
                CheckDevicesReceivingDataStateFlow(
                    viewModel.checkDevicesAndReceivingDataUseCase(viewModel.devicesService,
                        value.data.first, value.data.second),
                    viewModel
                ).collect()
            }
            else -> Unit
        }
        collector.emit(Unit)
    }

}
