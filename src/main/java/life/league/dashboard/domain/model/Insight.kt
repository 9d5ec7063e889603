/*
 * Holds a metric insight: its data type plus a nullable source, unit, value, trend and last sync
 * time.
 */
package life.league.dashboard.domain.model

import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.devicescontract.model.DevicesDataType
import java.util.Date

data class Insight(
    val dataType: DevicesDataType,
    val source: DataTypeSource?,
    val unit: String?,
    val value: Float?,
    val trend: Double?,
    val lastSyncedAt: Date?
)
