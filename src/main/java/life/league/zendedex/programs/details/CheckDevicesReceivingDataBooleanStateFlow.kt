/*
 * Adapts a flow of boolean load states into a Unit flow that hands each state to the view model,
 * then emits Unit.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State

internal class CheckDevicesReceivingDataFlow(
    private val sourceFlow: Flow<State<Boolean>>,
    private val viewModel: HealthProgramDetailsViewModel
) : Flow<Unit> {

    /**
     * Each collect starts a fresh collection of the source flow.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        sourceFlow
            .collect(
                CheckDevicesReceivingDataFlowCollector(
                    collector = collector,
                    viewModel = viewModel
                )
            )
    }
}
