/*
 * Stands in for the real repository by returning Success around rewardsProgramMock whatever userId
 * is. The !! throws a NullPointerException if that mock value is null.
 */
package life.league.zendedex.rewardsprogram.data.repository

import life.league.zendedex.rewardsprogram.data.datasource.mock.rewardsProgramMock
import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse
import life.league.zendedex.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MockRewardsProgramRepository() : RewardsProgramRepository {

    override suspend fun getRewardsProgram(userId: String): Outcome<RewardsProgramResponse> {
        return Success(rewardsProgramMock!!)
    }
}
