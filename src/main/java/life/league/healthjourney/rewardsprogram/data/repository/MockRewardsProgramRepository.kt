package life.league.healthjourney.rewardsprogram.data.repository

import life.league.healthjourney.rewardsprogram.data.datasource.mock.rewardsProgramMock
import life.league.healthjourney.rewardsprogram.data.model.RewardsProgramResponse
import life.league.healthjourney.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MockRewardsProgramRepository() : RewardsProgramRepository {

    override suspend fun getRewardsProgram(userId: String): Outcome<RewardsProgramResponse> {
        // userId is ignored and the same mock is returned each time; the !! throws if
        // rewardsProgramMock is null.
        return Success(rewardsProgramMock!!)
    }
}
