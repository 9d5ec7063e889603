/*
 * A Retrofit interface fetching user history; @Url lets callers replace the default relative path.
 */
package life.league.zendedex.history.data

import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Url

interface HistoryNetworkDataSource {

    @GET
    suspend fun getUserHistory(@Url url: String = "/v2/user-health-journey-history"): Outcome<HistoryResponse>
}
