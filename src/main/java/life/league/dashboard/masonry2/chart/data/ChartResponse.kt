/*
 * Holds the chart fields as received, before toChart maps them. Every field has a default, so an
 * instance can be built from any subset.
 */
package life.league.dashboard.masonry2.chart.data

data class ChartResponse(
    val chartType: String = "",
    val interval: String = "",
    val screenReaderTitle: String = "",
    val screenReaderDescription: String = "",
    val yAxisLabel: String? = null,
    val yAxisMax: Int = 0,
    val xAxisLabel: String? = null,
    val dataset: List<ChartDatumResponse> = emptyList(),
    val dataPointTypes: List<ChartDataPointTypeResponse> = emptyList(),
)
