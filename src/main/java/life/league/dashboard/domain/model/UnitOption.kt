/*
 * Links one devices data type to its list of option strings.
 */
package life.league.dashboard.domain.model

import life.league.devicescontract.model.DevicesDataType

data class UnitOption(
    val unitType: DevicesDataType,
    val options: List<String>
)
