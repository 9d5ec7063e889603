/*
 * Groups a dashboard's metric units with the unit options offered.
 */
package life.league.dashboard.domain.model

data class DashboardConfig(
    val units: List<MetricsUnit>,
    val unitOptions: List<UnitOption>
)
