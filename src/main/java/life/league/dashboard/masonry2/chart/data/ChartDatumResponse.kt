/*
 * One chart datum, with its data point type, timestamp and label format, a nullable value, a
 * label, and an optional aggregation-strategy label and indicator.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartDatumResponse(
    val dataPointType: String = "",
    val timestamp: String = "",
    val timestampLabelFormat: ChartTimestampLabelFormatResponse = ChartTimestampLabelFormatResponse(),
    val value: Float? = null,
    val label: String = "",
    val aggregationStrategyLabel: String? = null,
    val indicator: ChartDatumIndicatorResponse? = null,
)
