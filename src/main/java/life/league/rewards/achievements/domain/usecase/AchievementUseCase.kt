/*
 * Turns the repository's achievement results into flows of State for callers. Each emission is
 * mapped as it arrives: Success builds a UserAchievement from the response categories plus reward
 * points and tokens, and Failure becomes Failed with the error response and throwable. The
 * completion path also fails when there are no category achievements, while the all-achievements
 * path logs failures first.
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
import life.league.rewards.achievements.data.model.AchievementCompletionResponse
import life.league.rewards.achievements.data.repository.AchievementsRepository
import life.league.rewards.achievements.domain.model.UserAchievement

class AchievementUseCase(private val repository: AchievementsRepository) {

    /**
     * Uses only the response categories; rewards default to 0, so fetchAllAchievements yields 0
     * points and 0 tokens.
     */
    internal fun getUserAchievements(
        achievementCompletionResponse: AchievementCompletionResponse,
        rewardPoints: Int = 0,
        rewardTokens: Int = 0
    ): UserAchievement {
        return UserAchievement(
            achievementCompletionResponse.categories,
            rewardPoints,
            rewardTokens
        )
    }

    /**
     * Fetch achievement info on completion
     * @param [rewardPoints] points passed to the resulting achievement
     * @param [rewardTokens] tokens passed to the resulting achievement
     * @return flow of (UserAchievement) state
     */
    fun fetchAchievementInfoOnCompletion(rewardPoints: Int, rewardTokens: Int): Flow<State<UserAchievement>> =
        repository.fetchAchievementInfoOnCompletion()
            .map {
                // The when covers Success and Failure, so each repository emission maps to exactly
                // one State.
                when (it) {
                    is Success -> {
                        val userAchievement = getUserAchievements(
                            it.response,
                            rewardPoints,
                            rewardTokens
                        )
                        // return failed state if there are no category achievements
                        if (userAchievement.allCategoryAchievements.isNotEmpty())
                            // Example: a successful response whose UserAchievement has an empty
                            // allCategoryAchievements emits the Failed message below instead of
                            // Loaded.
                            Loaded(userAchievement)
                        else
                            Failed("No achievements are in progress.")
                    }
                    is Failure -> Failed(it.errorResponse, it.throwable)
                }
            }

    fun fetchAllAchievements(): Flow<State<UserAchievement>> {
        return repository.fetchAllAchievements().map {
            when (it) {
                is Success -> {
                    val userAchievement = getUserAchievements(it.response)
                    Loaded(userAchievement)
                }

                is Failure -> {
                    // Failures are logged with the error response under error_message before being
                    // passed on; the completion path does not log them.
                    Log.e(
                        "Rewards.Achievements",
                        "Couldn't fetch all achievements.",
                        null,
                        true,
                        mapOf("error_message" to it.errorResponse),
                        ":rewards:achievements"
                    )
                    Failed(it.errorResponse, it.throwable)
                }
            }
        }
    }
}
