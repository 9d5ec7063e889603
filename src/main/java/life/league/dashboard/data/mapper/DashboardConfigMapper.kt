/*
 * Converts the dashboard config response into a DashboardConfig. It copies each unit entry into a
 * MetricsUnit and each unit-option entry into a UnitOption, keeping input order.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.DashboardConfigResponse
import life.league.dashboard.domain.model.DashboardConfig
import life.league.dashboard.domain.model.MetricsUnit
import life.league.dashboard.domain.model.UnitOption

fun DashboardConfigResponse.toDashboardConfig(): DashboardConfig {
    return DashboardConfig(
        units = mutableListOf<MetricsUnit>().apply {
            // An empty source list yields an empty mutable list.
            dashboardConfigResponse.units.forEach {
                add(MetricsUnit(it.unitType, it.unit))
            }
        },
        unitOptions = mutableListOf<UnitOption>().apply {
            dashboardConfigResponse.unitOptions.forEach {
                add(UnitOption(it.unitType, it.options))
            }
        }
    )
}
