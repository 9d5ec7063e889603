/*
 * Reads and writes the dashboard configuration by delegating both calls to DashboardConfigSource
 * and returning its flows as they are. Nothing is cached or converted here, so every collection of
 * a returned Flow runs whatever the source does.
 */
package life.league.dashboard.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.data.datasource.DashboardConfigSource
import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.domain.model.DashboardConfig
import life.league.dashboard.domain.repository.DashboardConfigRepository
import life.league.networking.callback.Outcome

class DashboardConfigRepositoryImpl(
  private val dashboardConfigSource: DashboardConfigSource
) : DashboardConfigRepository {

  override fun getDashboardConfig(): Flow<Outcome<DashboardConfig>> {
    return dashboardConfigSource.getDashboardConfig()
  }

  override fun updateDashboardConfig(dashboardConfig: DashboardConfigRequest): Flow<Outcome<Unit>> {
    return dashboardConfigSource.updateDashboardConfig(dashboardConfig)
  }


}
