package life.league.dashboard.masonry2.chart.ui.bar

import java.util.Calendar

import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateFormatter.Format.MONTH
import life.league.dashboard.masonry2.ChartDateFormatter.Format.MONTH_DAY
import life.league.dashboard.masonry2.ChartDateFormatter.Format.WEEKDAY
import life.league.dashboard.masonry2.ChartDateFormatter.Format.YEAR
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.Chart.Interval.FIVE_YEARLY
import life.league.dashboard.masonry2.chart.domain.Chart.Interval.MONTHLY
import life.league.dashboard.masonry2.chart.domain.Chart.Interval.WEEKLY
import life.league.dashboard.masonry2.chart.domain.Chart.Interval.YEARLY
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.ui.getBasicMeasurements
import life.league.dashboard.masonry2.chart.ui.getGenesisGraphTooltipIndicator
import life.league.dashboard.masonry2.chart.ui.getTooltipHeadingText
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData

fun Chart.toBarGraphData(chartDateFormatter: ChartDateFormatter) = GenesisBarGraphData(
    dataset.toBarGraphData(interval, chartDateFormatter).toTypedArray(),
    screenReaderTitle,
)

/**
 * Sorting by timestamp first makes distinctBy keep the earliest datum of each group; later data in
 * the same group are dropped, not combined. All data without a timestamp share the null key, so
 * one survives distinctBy and mapNotNull then removes it.
 */
private fun List<ChartDatum>.toBarGraphData(
    interval: Chart.Interval?,
    chartDateFormatter: ChartDateFormatter,
) = sortedBy { it.timestamp }.distinctBy { it.getGroupingKey(interval, chartDateFormatter) }
    .mapNotNull { it.toBarUiData(interval, chartDateFormatter) }

private fun ChartDatum.getGroupingKey(interval: Chart.Interval?, chartDateFormatter: ChartDateFormatter) = when (interval) {
    // Use whole date as "grouping key" when the chart interval is weekly or monthly
    null, WEEKLY, MONTHLY -> timestamp
    // The key pairs Calendar.YEAR with Calendar.MONTH, so March of two different years gives two
    // bars.
    YEARLY -> timestamp?.let {
        // For yearly interval, use the month as the "grouping key" so that the
        // chart contains exactly one bar per month.
        chartDateFormatter.calendar
            .apply { time = it }
            .let { calendar -> calendar.get(Calendar.YEAR) to calendar.get(Calendar.MONTH) }
    }
    FIVE_YEARLY -> timestamp?.let {
        // For five year interval, use the year as the "grouping key" so that the
        // chart contains exactly one bar per year.
        chartDateFormatter.calendar
            .apply { time = it }
            .get(Calendar.YEAR)
    }
}

private fun ChartDatum.toBarUiData(interval: Chart.Interval?, chartDateFormatter: ChartDateFormatter): Bar? {
    // A datum without a timestamp produces no bar.
    val timestamp = timestamp ?: return null
    return Bar(
        value,
        getBasicMeasurements(),
        when (interval) {
            // Without an interval the bar gets no axis label.
            null -> null
            WEEKLY -> chartDateFormatter.formatDate(timestamp, WEEKDAY)
            MONTHLY -> chartDateFormatter.formatDate(timestamp, MONTH_DAY)
            YEARLY -> chartDateFormatter.formatDate(timestamp, MONTH)
            FIVE_YEARLY -> chartDateFormatter.formatDate(timestamp, YEAR)
        },
        null,
        chartDateFormatter.formatDate(timestamp, timestampLabelFormat),
        "",
        timestamp,
        getTooltipHeadingText(),
        getGenesisGraphTooltipIndicator()
    )
}
