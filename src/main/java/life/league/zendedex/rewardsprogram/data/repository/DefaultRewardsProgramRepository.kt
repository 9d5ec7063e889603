/*
 * Fetches a user's rewards program by forwarding to the remote data source with a fixed includes
 * value that lists user-health-campaign and user-health-activity. The Outcome from the data source
 * is returned unchanged.
 */
package life.league.zendedex.rewardsprogram.data.repository

import life.league.zendedex.rewardsprogram.data.datasource.RewardsProgramDataSource
import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse
import life.league.zendedex.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.callback.Outcome

class DefaultRewardsProgramRepository(
    private val remoteDataSource: RewardsProgramDataSource
) : RewardsProgramRepository {

    override suspend fun getRewardsProgram(userId: String): Outcome<RewardsProgramResponse> {
        val includes = "user-health-campaign,user-health-activity"
        return remoteDataSource.getRewardsProgram(userId, includes)
    }
}
