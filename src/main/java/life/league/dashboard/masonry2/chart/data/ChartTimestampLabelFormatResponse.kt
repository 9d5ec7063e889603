/*
 * Holds the raw day, month and year codes, each mapped separately to a date format.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartTimestampLabelFormatResponse(
    val day: String = "",
    val month: String = "",
    val year: String = "",
)
