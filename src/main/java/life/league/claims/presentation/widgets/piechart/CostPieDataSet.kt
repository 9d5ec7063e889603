/*
 * Bundles the slices of one pie chart into the single value PieChartCard takes.
 */
package life.league.claims.presentation.widgets.piechart

data class CostPieDataSet(
    val dataPoints: List<CostPieDataPoint>
)
