/*
 * Reads and writes the dashboard configuration. Each call returns a Flow of Outcome values.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.domain.model.DashboardConfig
import life.league.networking.callback.Outcome

interface DashboardConfigSource {
    fun getDashboardConfig(): Flow<Outcome<DashboardConfig>>

    /**
     * Takes the request model rather than DashboardConfig, and its Outcome carries no data.
     */
    fun updateDashboardConfig(dashboardConfig: DashboardConfigRequest): Flow<Outcome<Unit>>
}
