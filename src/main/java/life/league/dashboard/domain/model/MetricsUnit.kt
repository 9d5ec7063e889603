/*
 * Pairs a devices data type with its unit string.
 */
package life.league.dashboard.domain.model

import life.league.devicescontract.model.DevicesDataType

data class MetricsUnit(
    val unitType: DevicesDataType,
    val unit: String,
)
