/*
 * Exposes the dashboard configuration as a flow of outcomes by handing the call straight to the
 * repository, with no mapping or caching added here.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import life.league.dashboard.domain.model.DashboardConfig
import life.league.dashboard.domain.repository.DashboardConfigRepository
import life.league.networking.callback.Outcome

class GetDashboardConfigUseCase constructor(
    private val dashboardConfigRepository: DashboardConfigRepository
) {
    operator fun invoke(): Flow<Outcome<DashboardConfig>> = dashboardConfigRepository.getDashboardConfig()
}
