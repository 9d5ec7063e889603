/*
 * Label and style strings for a chart datum's indicator, both defaulting to empty.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartDatumIndicatorResponse(
    val label: String = "",
    val style: String = "",
)
