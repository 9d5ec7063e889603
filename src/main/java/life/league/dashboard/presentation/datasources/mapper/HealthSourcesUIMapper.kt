/*
 * Maps device and health-source models to icon and display data for the UI. Device icons come from
 * the dashboard component's devices coordinator, and health sources are converted through
 * DataTypeSourceUtil.
 */
package life.league.dashboard.presentation.datasources.mapper

import life.league.dashboard.getDashboardComponent
import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel
import life.league.dashboard.presentation.insights.utils.DataTypeSourceUtil
import life.league.devicescontract.model.DeviceType

fun DeviceType.getDeviceIcon(): Int? {
    // Returns null when no devices coordinator is provided.
    return getDashboardComponent().provideDevicesCoordinator()?.getDeviceIcon(this)
}

fun HealthSource.toHealthSourceUI(): HealthSourceUiModel? {
    // A source without a dataTypeSource maps to null, not to an empty UI model.
    return dataTypeSource?.let {
        HealthSourceUiModel(
            DataTypeSourceUtil.getDeviceDataSourceIcon(it),
            DataTypeSourceUtil.getDeviceDataSourceDisplayName(it)
        )
    }
}
