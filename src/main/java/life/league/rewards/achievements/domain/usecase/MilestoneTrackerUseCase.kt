/*
 * Exposes the repository's achievement progress as a flow of State for the milestone tracker. On
 * success the response passes through unchanged as Loaded. On failure a warning breadcrumb records
 * the module and error response, then Failed carries the error response and throwable.
 */
package life.league.rewards.achievements.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.observability.model.BreadcrumbLevel
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse
import life.league.rewards.achievements.data.repository.AchievementsRepository

class MilestoneTrackerUseCase(private val repository: AchievementsRepository) {
    /**
     * Fetch progression of achievement milestone tracker.
     * @return MilestoneTrackerResponse wrapped in a state.
     */
    fun fetchMilestoneTrackerStats(): Flow<State<MilestoneTrackerResponse>> {
        // The mapping runs once for each result the repository emits, and only while the returned
        // flow is being collected.
        return repository.fetchAchievementsProgress()
            .map {
                when (it) {
                    is Success -> Loaded(it.response)
                    is Failure -> {
                        // Records only a WARNING breadcrumb here, not an error log as
                        // fetchAllAchievements does, and the failure is still emitted to the
                        // caller.
                        Log.breadcrumb(
                            BreadcrumbLevel.WARNING,
                            category = "Rewards.Achievements",
                            message = "Couldn't fetch Milestone Tracker Stats.",
                            data = mapOf(
                                "module_name" to ":rewards:achievements",
                                "error_message" to it.errorResponse,
                            )
                        )
                        Failed(it.errorResponse, it.throwable)
                    }
                }
            }
    }
}
