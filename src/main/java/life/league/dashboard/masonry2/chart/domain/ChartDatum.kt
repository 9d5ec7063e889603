/*
 * One chart value; its type, time, value and indicator may be null, but the label and timestamp
 * label format are always required.
 */
package life.league.dashboard.masonry2.chart.domain

import java.util.Date

data class ChartDatum(
    val dataPointType: ChartDataPointType?,
    val timestamp: Date?,
    val value: Float?,
    val label: String,
    val aggregationStrategyLabel: String?,
    val indicator: ChartDatumIndicator?,
    val timestampLabelFormat: ChartTimestampLabelFormat
)
