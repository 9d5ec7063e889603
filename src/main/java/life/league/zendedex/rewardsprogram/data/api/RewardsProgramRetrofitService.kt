package life.league.zendedex.rewardsprogram.data.api

import life.league.networking.callback.Outcome
import life.league.zendedex.rewardsprogram.data.model.RewardsProgramResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Written from RewardsProgramDataSourceImpl and DefaultRewardsProgramRepository: one user health
 * campaign by id, with its child campaigns and activities included (the repository's "include"
 * value), on the JSON:API path the campaign services use (/v1/user-health-campaigns).
 */
interface RewardsProgramRetrofitService {

    @GET("/v1/user-health-campaigns/{id}")
    suspend fun getRewardsProgram(
        @Path("id") programId: String,
        @Query("include") include: String,
    ): Outcome<RewardsProgramResponse>
}
