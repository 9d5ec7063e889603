/*
 * Turns each program-start outcome into one Unit for the downstream collector after updating the
 * view model. A failure posts an error string and clears loading. A success loads today's journey
 * day through AddProgramToJourneyResultCollector, which posts the started program.
 */
package life.league.zendedex.programs.details

import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.extension.noon
import life.league.core.observable.Failed
import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class AddProgramToJourneyCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: HealthProgramDetailsViewModel
) : FlowCollector<Outcome<HealthProgramStart>> {

    override suspend fun emit(value: Outcome<HealthProgramStart>) {
        when (value) {
            is Failure -> {
                viewModel.programAdded.postValue(
                    Failed(
                        R.string.zendedex_error_start_program,
                    )
                )
                viewModel.setActionLoading(false)
            }
            is Success -> {
                // The program counts as added once today's journey day has been loaded
                viewModel.getZendeDexDayUseCase(Date().noon())
                    .collect(AddProgramToJourneyResultCollector(viewModel, value))
            }
        }
        // This runs after either branch, so on success the Unit is emitted only after the day flow
        // finishes.
        collector.emit(Unit)
    }

}
