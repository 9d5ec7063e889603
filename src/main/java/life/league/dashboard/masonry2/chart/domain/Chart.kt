/*
 * Immutable description of one chart: its kind, time interval, screen-reader text, optional axis
 * labels, a y-axis maximum, and the datums along with the data point types they use.
 */
package life.league.dashboard.masonry2.chart.domain

data class Chart(
    val type: Type?,
    val interval: Interval?,
    val screenReaderTitle: String,
    val screenReaderDescription: String,
    val yAxisLabel: String?,
    val yAxisMax: Int,
    val xAxisLabel: String?,
    val dataset: List<ChartDatum>,
    val dataPointTypes: List<ChartDataPointType>
) {
    /**
     * Kind of plot; the type field is nullable, so a chart may carry none.
     */
    enum class Type {
        BAR,
        LINE,
        RANGE
    }

    enum class Interval {
        WEEKLY,
        MONTHLY,
        YEARLY,
        FIVE_YEARLY
    }
}
