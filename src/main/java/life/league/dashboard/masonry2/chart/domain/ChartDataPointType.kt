/*
 * Names one kind of data point, with an integer order and its unit.
 */
package life.league.dashboard.masonry2.chart.domain

data class ChartDataPointType(
    val id: String,
    val name: String,
    val order: Int,
    val unit: ChartDataPointTypeUnit
)
