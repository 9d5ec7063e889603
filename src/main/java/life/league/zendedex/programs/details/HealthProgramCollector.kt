/*
 * Turns each program details outcome into a load state and posts it to the view model's program
 * holder.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class HealthProgramCollector(
    private val viewModel: HealthProgramDetailsViewModel
) : FlowCollector<Outcome<HealthProgramDetails>> {

    override suspend fun emit(value: Outcome<HealthProgramDetails>) {
        // A success becomes Loaded with its response. Any failure becomes Failed with a fixed
        // loading error string, and whatever the failure carried is discarded.
        val state: State<HealthProgramDetails> = when (value) {
            is Success -> {
                Loaded(value.response)
            }
            is Failure -> {
                Failed(message = R.string.zendedex_loading_error)
            }
        }
        viewModel._healthProgram.postValue(state)
    }
}
