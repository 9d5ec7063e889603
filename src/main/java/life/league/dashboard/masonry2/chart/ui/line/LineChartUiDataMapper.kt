/*
 * Turns a chart's dataset into line-graph points. toLineGraphData wraps the array built by
 * getLineGraphData, which sorts the data by timestamp, drops later data that share a grouping key
 * with an earlier datum, and maps each remaining datum to a LineGraphMetric. Data without a
 * timestamp are dropped at the mapping step. For yearly charts, the grouping key is computed by
 * setting the time on the formatter's calendar.
 */
package life.league.dashboard.masonry2.chart.ui.line

import java.util.Calendar
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.domain.ChartTimestampLabelFormat
import life.league.dashboard.masonry2.chart.ui.getBasicMeasurements
import life.league.dashboard.masonry2.chart.ui.getGenesisGraphTooltipIndicator
import life.league.dashboard.masonry2.chart.ui.getTooltipHeadingText
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

internal fun Chart.toLineGraphData(
    chartDateFormatter: ChartDateFormatter,
): GenesisLineGraphData = GenesisLineGraphData(
    getLineGraphData(
        chartDateFormatter = chartDateFormatter,
    )
)

/**
 * The sort has to run before distinctBy, because distinctBy keeps the first element for each key,
 * so the earliest datum in each group survives. Data with a null timestamp all share a null key,
 * so at most one of them reaches mapNotNull, which then drops it.
 */
private fun Chart.getLineGraphData(
    chartDateFormatter: ChartDateFormatter,
): Array<LineGraphMetric> = dataset
    .sortedBy { it.timestamp }
    .distinctBy { it.getGroupingKey(interval, chartDateFormatter) }
    .mapNotNull { it.toLineUiData(chartDateFormatter, it.timestampLabelFormat) }
    .toTypedArray()

// Yearly charts keep one point per month; other intervals keep one point per timestamp.
private fun ChartDatum.getGroupingKey(interval: Chart.Interval?, formatter: ChartDateFormatter): Any? =
    when (interval) {
        Chart.Interval.WEEKLY,
        Chart.Interval.MONTHLY,
        Chart.Interval.FIVE_YEARLY,
        null,
        -> timestamp

        Chart.Interval.YEARLY -> timestamp?.let {
            // The key is the year with the zero-based month field. So 3 Mar and 28 Mar
            // collapse to one point, the earlier one.
            formatter.calendar
                .apply { time = it }
                .let { calendar -> calendar.get(Calendar.YEAR) to calendar.get(Calendar.MONTH) }
        }
    }

/**
 * Returns null when the timestamp is missing, so the datum gets no point. The label uses the
 * datum's own label format, and a missing data point type becomes an empty string.
 */
private fun ChartDatum.toLineUiData(
    formatter: ChartDateFormatter,
    format: ChartTimestampLabelFormat,
): LineGraphMetric? = timestamp?.let {
    LineGraphMetric(
        value,
        getBasicMeasurements(),
        formatter.formatDate(it, format),
        dataPointType?.name.orEmpty(),
        null,
        getTooltipHeadingText(),
        getGenesisGraphTooltipIndicator(),
    )
}
