/*
 * Pairs a progress amount with its total, optionally tagged by a DevicesDataType metric.
 */
package life.league.zendedex.experience.domain.models

import life.league.devicescontract.model.DevicesDataType

data class ProgressData(
    val progress: Float,
    val total: Float,
    val metric: DevicesDataType?
)
