/*
 * Declares the two Retrofit calls on the v1/dashboard-config path. The GET returns the current
 * settings. The PATCH sends a DashboardConfigRequest as its body and yields no content. Both
 * suspend and report through Outcome.
 */
package life.league.dashboard.data.service

import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.data.model.DashboardConfigResponse
import life.league.networking.callback.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

/** The member's dashboard settings (the units each metric is shown in). */
interface DashboardConfigRemoteService {

    @GET("v1/dashboard-config")
    suspend fun getDashboardConfig(): Outcome<DashboardConfigResponse>

    @PATCH("v1/dashboard-config")
    suspend fun updateDashboardConfig(@Body dashboardConfig: DashboardConfigRequest): Outcome<Unit>
}
