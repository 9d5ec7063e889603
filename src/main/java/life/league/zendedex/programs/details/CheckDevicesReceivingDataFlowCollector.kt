/*
 * Handles each boolean state: it posts the state to the view model, clears the action loading
 * flag, then forwards Unit.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State

internal class CheckDevicesReceivingDataFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: HealthProgramDetailsViewModel
) : FlowCollector<State<Boolean>> {

    override suspend fun emit(value: State<Boolean>) {
        viewModel._devicesIsReceivingDataPoints.postValue(value)
        viewModel.setActionLoading(isLoading = false)
        // This runs last, so downstream sees Unit only after the state and the loading flag are
        // posted.
        collector.emit(Unit)
    }
}
