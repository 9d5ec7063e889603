/*
 * Holds a unit type, its selectable units and the currently chosen one.
 */
package life.league.dashboard.presentation.settings.model

import life.league.devicescontract.model.DevicesDataType

data class UnitConfigUIModel(
    val unitType: DevicesDataType,
    val options: List<String>,
    val selectedUnit: String
)
