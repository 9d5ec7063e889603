/*
 * Retrofit endpoint that fetches the user's rewards accounts in a suspend call and returns the
 * parsed body wrapped in an Outcome.
 */
package life.league.rewards.balance.data.api

import life.league.networking.callback.Outcome
import life.league.rewards.balance.data.model.RewardsUserAccountResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface RewardsUserAccountService {
    @GET("/v1/rewards-user-accounts")
    suspend fun getRewardsUserAccounts(
        @Query("filter[unit]") unit: String = ""
    ): Outcome<RewardsUserAccountResponseBody>
}
