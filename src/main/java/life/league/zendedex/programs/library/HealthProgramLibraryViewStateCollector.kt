/*
 * Adapts the view model's state stream to a FlowCollector, so a flow of built view states can be
 * collected straight into it.
 */
package life.league.zendedex.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.programs.library.HealthProgramLibraryViewModel.HealthProgramLibraryViewState

internal class HealthProgramLibraryViewStateCollector(
        private val viewModel: HealthProgramLibraryViewModel,
) : FlowCollector<HealthProgramLibraryViewState> {

    override suspend fun emit(value: HealthProgramLibraryViewState) {
        viewModel._state.emit(value)
    }
}
