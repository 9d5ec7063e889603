/*
 * Each method returns the API's flow unchanged except for flowOn. The API's upstream work
 * therefore runs on the dispatcher, while collectors stay in their own context.
 */
package life.league.rewards.achievements.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import life.league.networking.callback.Outcome
import life.league.rewards.achievements.data.api.AchievementsAPI
import life.league.rewards.achievements.data.model.AchievementCompletionResponse
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse
import life.league.rewards.achievements.data.model.RecentAchievementsResponse

/**
 * The achievements use cases' source: the achievements API's calls, run on the dispatcher
 * (IO unless replaced).
 */
class AchievementsRepository(
    private val api: AchievementsAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Passing another dispatcher to the constructor, such as a test one, moves all four calls off
     * IO at once.
     */
    fun fetchAchievementInfoOnCompletion(): Flow<Outcome<AchievementCompletionResponse>> =
        api.fetchAchievementInfoOnCompletion().flowOn(dispatcher)

    fun fetchAchievementsProgress(): Flow<Outcome<MilestoneTrackerResponse>> =
        api.fetchAchievementsProgress().flowOn(dispatcher)

    /**
     * Returns the same response type as fetchAchievementInfoOnCompletion, though it asks the API
     * for all achievements.
     */
    fun fetchAllAchievements(): Flow<Outcome<AchievementCompletionResponse>> =
        api.fetchAllAchievements().flowOn(dispatcher)

    fun fetchRecentlyEarnedAchievements(): Flow<Outcome<RecentAchievementsResponse>> =
        api.fetchRecentlyEarnedAchievements().flowOn(dispatcher)
}
