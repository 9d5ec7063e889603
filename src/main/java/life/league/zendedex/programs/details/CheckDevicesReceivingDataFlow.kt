/*
 * Exposes a device-state flow as a Flow<Unit>. Collecting it routes each upstream state through
 * CheckDevicesReceivingDataCollector, which runs the receiving-data check and emits one Unit.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.devicescontract.model.DevicesDataType

class CheckDevicesReceivingDataFlow(
    private val flow: Flow<State<Pair<List<DevicesDataType>, Boolean>>>,
    private val viewModel: HealthProgramDetailsViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(CheckDevicesReceivingDataCollector(collector, viewModel))
    }

}
