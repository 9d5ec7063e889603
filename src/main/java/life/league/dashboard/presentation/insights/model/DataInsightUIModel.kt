/*
 * Holds what one insight entry shows: label and icon resources, data type, unit, value, and an
 * optional trend and last sync time.
 */
package life.league.dashboard.presentation.insights.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.league.devicescontract.model.DevicesDataType
import java.util.Date

data class DataInsightUIModel(
    @StringRes val dataTypeStringRes: Int,
    val devicesDataType: DevicesDataType,
    @DrawableRes val icon: Int,
    val unit: String,
    val value: Float,
    val trend: Double? = null,
    val lastSyncedAt: Date? = null,
)
