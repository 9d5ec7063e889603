/*
 * Fetches a rewards program by program and campaign id through the Retrofit service and returns
 * the result as an Outcome. A Success is rewrapped around the same response body. A Failure is
 * logged and then returned as it is.
 */
package life.league.zendedex.rewardsprogram.data.datasource

import life.league.core.util.Log
import life.league.zendedex.rewardsprogram.data.api.RewardsProgramRetrofitService
import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class RewardsProgramDataSourceImpl(
    private val retrofitService: RewardsProgramRetrofitService,
) : RewardsProgramDataSource {

    override suspend fun getRewardsProgram(programId: String, campaignId: String): Outcome<RewardsProgramResponse> {
        return when (val response = retrofitService.getRewardsProgram(programId, campaignId)) {
            is Success -> Success(
                response.response
            )

            is Failure -> {
                // Only programId goes into the log metadata, and campaignId is not recorded.
                Log.e(
                    "Rewards.Program",
                    "Unable to get Rewards Program.",
                    response.throwable,
                    true,
                    mapOf("programId" to programId),
                    ":zendedex:zendedex"
                )
                // Returns the same Failure instance, so callers still receive the original
                // throwable.
                response
            }
        }
    }

}
