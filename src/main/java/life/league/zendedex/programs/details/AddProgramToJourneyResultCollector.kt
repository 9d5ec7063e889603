/*
 * Completes a successful program start once the journey day flow emits, posting the started
 * program as Loaded and clearing the loading flag.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loaded
import life.league.zendedex.activities.legacy.models.ZendeDexDay
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class AddProgramToJourneyResultCollector(
    private val viewModel: HealthProgramDetailsViewModel,
    private val startOutcome: Success<HealthProgramStart>
) : FlowCollector<Outcome<ZendeDexDay>> {

    /**
     * The day outcome itself is ignored, so a failed day still reports the program as added. Each
     * further emission posts the same start again.
     */
    override suspend fun emit(value: Outcome<ZendeDexDay>) {
        viewModel.programAdded.postValue(Loaded(startOutcome.response))
        viewModel.setActionLoading(false)
    }
}
