/*
 * Wraps each rewards API call so the API's flow of outcomes runs upstream on the injected
 * dispatcher. That dispatcher is IO by default, so callers can collect from any context.
 */
package life.league.rewards.achievements.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import life.league.networking.callback.Outcome
import life.league.rewards.achievements.data.api.RedeemRewardsAPI
import life.league.rewards.achievements.data.model.LeagueBalanceResponse
import life.league.rewards.achievements.data.model.RewardsLevelsResponse

class RedeemRewardsRepository(
    private val api: RedeemRewardsAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    companion object {
        const val TAG = "RewardRepository"
    }

    fun fetchRewardLevels(): Flow<Outcome<RewardsLevelsResponse>> {
        // flowOn moves only the upstream API work; collection stays in the caller's context.
        return api.fetchRewardLevels().flowOn(dispatcher)
    }

    fun getLeagueBalance(): Flow<Outcome<LeagueBalanceResponse>> {
        return api.getLeagueBalance().flowOn(dispatcher)
    }

    /**
     * points is passed straight through to the API with no range check here.
     */
    fun redeemRewards(points: Long): Flow<Outcome<LeagueBalanceResponse>> {
        return api.redeemRewards(points).flowOn(dispatcher)
    }
}
