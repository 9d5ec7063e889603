/*
 * Describes a chart data point type by id, name, order value and unit, with every field defaulted.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartDataPointTypeResponse(
    val id: String = "",
    val name: String = "",
    val order: Int = 0,
    val unit: ChartDataPointTypeUnitResponse = ChartDataPointTypeUnitResponse(),
)
