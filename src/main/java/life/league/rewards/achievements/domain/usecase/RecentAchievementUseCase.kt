/*
 * Turns the repository's stream of recently earned achievements into UI-facing State values. Each
 * Success emission becomes Loaded with its response. Each Failure is logged as a warning
 * breadcrumb and then becomes Failed, carrying the error message and throwable.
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
import life.league.rewards.achievements.data.model.RecentAchievementsResponse
import life.league.rewards.achievements.data.repository.AchievementsRepository

class RecentAchievementUseCase constructor(
    private val repository: AchievementsRepository,
) {
    fun fetchRecentlyEarnedAchievements(): Flow<State<RecentAchievementsResponse>> {
        return repository.fetchRecentlyEarnedAchievements().map {
            when (it) {
                is Success -> Loaded(it.response)
                is Failure -> {
                    // The breadcrumb is recorded before Failed is emitted, so every failed fetch
                    // leaves a trace tagged with the module name and error message, even if the
                    // collector ignores the failure.
                    Log.breadcrumb(
                        BreadcrumbLevel.WARNING,
                        "Rewards.Achievements",
                        "Couldn't fetch Recently Earned Achievements.",
                        mapOf(
                            "module_name" to ":rewards:achievements",
                            "error_message" to it.errorResponse
                        )
                    )
                    Failed(it.errorResponse, it.throwable)
                }
            }
        }
    }
}
