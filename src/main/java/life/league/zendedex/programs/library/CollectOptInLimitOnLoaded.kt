/*
 * Tracks opt-in limit outcomes once programs are loaded, then cancels the caller's scope; for any
 * other state it returns at once.
 */
package life.league.zendedex.programs.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthPrograms

internal suspend fun HealthProgramLibraryViewModel.collectOptInLimitOnLoaded(
        scope: CoroutineScope,
        state: State<HealthPrograms>,
) {
    if (state is Loaded) {
        healthProgramsRepository.getActiveOptInCampaignLimitInfo()
            .collectLatest {
                trackOptInLimit(it)
            }
        // Runs only after the limit flow completes, since collectLatest suspends until then.
        scope.cancel()
    }
}
