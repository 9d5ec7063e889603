/*
 * Loads a user's rewards program as one suspended Outcome.
 */
package life.league.zendedex.rewardsprogram.domain.repository

import life.league.networking.callback.Outcome
import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse

/** Written from its implementations (DefaultRewardsProgramRepository, MockRewardsProgramRepository). */
interface RewardsProgramRepository {
    /**
     * Takes a userId, unlike the data source, which takes a programId and a campaignId.
     */
    suspend fun getRewardsProgram(userId: String): Outcome<RewardsProgramResponse>
}
