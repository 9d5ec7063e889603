/*
 * Unit naming for a data point type; plural name and symbol may be null.
 */
package life.league.dashboard.masonry2.chart.domain

data class ChartDataPointTypeUnit(
    val name: String,
    val namePlural: String?,
    val symbol: String?
)
