/*
 * Saves the chosen metric units to the dashboard config. Each MetricsUnit becomes a UnitsResponse
 * of its unit type and unit, the list goes into a request body, and the repository's Flow of
 * Outcome is returned as is.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow

import life.league.dashboard.data.model.DashboardConfigRequest
import life.league.dashboard.data.model.DashboardConfigRequestBody
import life.league.dashboard.data.model.UnitsResponse
import life.league.dashboard.domain.model.MetricsUnit
import life.league.dashboard.domain.repository.DashboardConfigRepository
import life.league.networking.callback.Outcome

class UpdateDashboardConfigUseCase(
    private val dashboardConfigRepository: DashboardConfigRepository
) {
    /**
     * map keeps the input order. An empty list still produces a request, with an empty units list.
     */
    operator fun invoke(units: List<MetricsUnit>): Flow<Outcome<Unit>> =
        dashboardConfigRepository.updateDashboardConfig(
            DashboardConfigRequest(
                dashboardConfigRequestBody = DashboardConfigRequestBody(
                    units = units.map { UnitsResponse(it.unitType, it.unit) }
                )
            )
        )
}
