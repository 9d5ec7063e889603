/*
 * Builds a coroutine block that adds the current program to the journey in automatic campaign mode
 * and posts each outcome to programAdded as a load state.
 */
package life.league.zendedex.programs.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.zendedex.R
import life.league.healthjourney.activities.legacy.models.CampaignMode
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal fun HealthProgramDetailsViewModel.addProgramToJourneyScope(): suspend CoroutineScope.() -> Unit = {
    addHealthProgramToJourneyUseCase(
        programId,
        CampaignMode.AUTOMATIC
    ).collectLatest {
        when (it) {
            is Failure -> {
                programAdded.postValue(
                    Failed(message = R.string.zendedex_error_start_program)
                )
            }
            is Success -> {
                programAdded.postValue(Loaded(it.response))
            }
        }
        // This is cleared after either branch, so every handled outcome ends with the loading flag
        // false.
        setActionLoading(isLoading = false)
    }
}
