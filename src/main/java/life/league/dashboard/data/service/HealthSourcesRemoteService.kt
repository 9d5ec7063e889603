package life.league.dashboard.data.service

import life.league.dashboard.data.model.HealthSourceListResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Path

/** The sources (apps and devices) that recorded a health metric. */
interface HealthSourcesRemoteService {

    @GET("v1/health-sources/{metricId}")
    suspend fun getHealthSources(@Path("metricId") metricId: String): Outcome<HealthSourceListResponse>
}
