package life.league.dashboard.data.service

import life.league.dashboard.data.model.HealthLiteracyResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Path

/** What a data type means, shown on its about screen. */
interface HealthLiteracyRemoteService {

    @GET("v1/health-literacy/{dataTypeId}")
    suspend fun getHealthLiteracy(@Path("dataTypeId") dataTypeId: String): Outcome<HealthLiteracyResponse>
}
