/*
 * Fetches one rewards program response as a single suspended Outcome.
 */
package life.league.zendedex.rewardsprogram.data.datasource

import life.league.networking.callback.Outcome
import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse

/** Written from its implementation (RewardsProgramDataSourceImpl) and DefaultRewardsProgramRepository. */
interface RewardsProgramDataSource {
    /**
     * Both ids are passed as given; the result is one Outcome, not a flow.
     */
    suspend fun getRewardsProgram(programId: String, campaignId: String): Outcome<RewardsProgramResponse>
}
