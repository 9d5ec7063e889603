/*
 * Wraps the remote dashboard config service in cold flows, so nothing is requested until a flow is
 * collected and each collection calls the service once and emits a single Outcome. Reads map the
 * response to the domain DashboardConfig, while updates report only success or the service's
 * Failure.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.dashboard.data.mapper.toDashboardConfig
import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.data.service.DashboardConfigRemoteService
import life.league.dashboard.domain.model.DashboardConfig
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DashboardConfigSourceImpl(
    private val dashboardConfigRemoteService: DashboardConfigRemoteService
) : DashboardConfigSource {

    companion object {
        private const val TAG = "DashboardConfigSourceImpl"
    }

    /**
     * A Failure is logged and then emitted as it is, so collectors get the service's own error
     * rather than a new one.
     */
    override fun getDashboardConfig(): Flow<Outcome<DashboardConfig>> = flow {
        when (val outcome = dashboardConfigRemoteService.getDashboardConfig()) {

            is Success -> {
                // Mapping runs inside the flow, so an exception from toDashboardConfig reaches the
                // collector instead of becoming a Failure.
                val dashboard = outcome.response.toDashboardConfig()
                emit(Success(dashboard))
            }

            is Failure -> {
                Log.e(
                    tag = TAG,
                    message = "Unable to get dashboard config",
                    prod = true
                )
                emit(outcome)
            }
        }
    }

    /**
     * Unlike the read path, a failed update is emitted without any logging.
     */
    override fun updateDashboardConfig(
        dashboardConfig: DashboardConfigRequest
    ): Flow<Outcome<Unit>> = flow {
        when (val outcome = dashboardConfigRemoteService.updateDashboardConfig(dashboardConfig)) {

            is Success -> {
                // The response body is read but not used; only success is reported.
                outcome.response
                emit(Success(Unit))
            }

            is Failure -> emit(outcome)
        }
    }
}
