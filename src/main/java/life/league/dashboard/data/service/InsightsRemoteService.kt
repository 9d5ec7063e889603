/*
 * Declares the Retrofit endpoints for health metrics and insights; each is a suspend call that
 * returns the response model wrapped in an Outcome. The query-based reads take an interval and an
 * optional type filter, page size and cursor, and Retrofit leaves out any query value that is
 * null. The two url-only variants fetch a URL the caller supplies instead of building a query.
 */
package life.league.dashboard.data.service

import life.league.dashboard.data.model.HealthMetricsAddRequest
import life.league.dashboard.data.model.HealthMetricsEditRequest
import life.league.dashboard.data.model.HealthMetricsResponse
import life.league.dashboard.data.model.HealthMetricsResponseV3
import life.league.dashboard.data.model.InsightListResponse
import life.league.networking.callback.Outcome

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface InsightsRemoteService {

    @GET("v2/health-metrics")
    suspend fun getHealthMetrics(
        @Query("interval") period: String,
        @Query("filter[type]") pillarKey: String? = null,
        @Query("page[size]") pageSize: Int? = null,
        @Query("from") cursor: String? = null
    ): Outcome<HealthMetricsResponse>

    /**
     * Unlike the other reads, this v1 endpoint takes no page size.
     */
    @GET("v1/health-metrics")
    suspend fun getInsights(
        @Query("interval") period: String,
        @Query("filter[type]") pillarKey: String? = null,
        @Query("from") cursor: String? = null
    ): Outcome<InsightListResponse>

    @POST("v3/health-metrics")
    suspend fun postHealthMetric(
        @Body healthMetricsAddRequest: HealthMetricsAddRequest
    ): Outcome<Unit>

    /**
     * The id is put into the path after v3/health-metrics, and the edit request is sent as the
     * body.
     */
    @PATCH("v3/health-metrics/{inputId}")
    suspend fun patchHealthMetric(
        @Path("inputId") inputId: String,
        @Body healthMetricsEditRequest: HealthMetricsEditRequest
    ): Outcome<Unit>
    /**
     * Extra headers are sent through HeaderMap; the url-only v3 variant below takes the same kind
     * of header map.
     */
    @GET("v3/health-metrics")
    suspend fun getHealthMetricsV3(
        @Query("interval") period: String,
        @Query("filter[type]") pillarKey: String? = null,
        @Query("page[size]") pageSize: Int? = null,
        @Query("from") cursor: String? = null,
        @HeaderMap headers: Map<String, String>?
    ): Outcome<HealthMetricsResponseV3>

    /**
     * Retrofit resolves the caller's URL against the base URL and adds no query parameters of its
     * own.
     */
    @GET
    suspend fun getHealthMetrics(@Url url: String): Outcome<HealthMetricsResponse>

    @GET
    suspend fun getHealthMetricsV3(@Url url: String, @HeaderMap headers: Map<String, String>?): Outcome<HealthMetricsResponseV3>
}
