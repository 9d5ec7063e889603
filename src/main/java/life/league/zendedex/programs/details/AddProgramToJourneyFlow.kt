/*
 * Wraps a program-start outcome flow as a Flow<Unit>. Collecting it collects the upstream flow
 * through AddProgramToJourneyCollector, which updates the view model and emits one Unit per
 * outcome.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.networking.callback.Outcome

class AddProgramToJourneyFlow(
    private val flow: Flow<Outcome<HealthProgramStart>>,
    private val viewModel: HealthProgramDetailsViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(AddProgramToJourneyCollector(collector, viewModel))
    }

}
