/*
 * Builds range-graph series, one for each distinct data point type, in ascending order. For each
 * type, its data are grouped by a date key chosen from the chart interval, and the groups are
 * ordered with dateComparator. Each group is then reduced to a Range that spans its smallest and
 * largest values, with tooltip text from resolveRangeTooltipLabel. The grouping keys are computed
 * by setting the time and the date fields on the formatter's calendar.
 */
package life.league.dashboard.masonry2.chart.ui.range

import java.util.Calendar
import java.util.Date
import life.league.core.extension.ifNullOrBlank
import life.league.core.extension.midnight
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.ui.dateComparator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries.Range

private const val MID_MONTH_DAY = 15

fun Chart.toRangeGraphData(
    chartDateFormatter: ChartDateFormatter,
): GenesisRangeGraphData = GenesisRangeGraphData(
    getRangeGraphData(
        chartDateFormatter = chartDateFormatter,
    )
)

/**
 * distinctBy keeps the first type with each name. Data are matched to a series by type name, so
 * data with no type land in no series. The unit text falls back from symbol to namePlural to name.
 */
private fun Chart.getRangeGraphData(
    chartDateFormatter: ChartDateFormatter,
): Array<RangeGraphSeries> = dataPointTypes
    .distinctBy { it.name }
    .sortedBy { it.order }
    .map { sortedType ->
        dataset
            .filter { it.dataPointType?.name == sortedType.name }
            .groupBy { it.getGroupingKey(interval, chartDateFormatter) }
            .toSortedMap(dateComparator)
            .values
            .mapNotNull { it.toRangeUiData(chartDateFormatter) }
            .let {
                RangeGraphSeries(
                    seriesName = sortedType.name,
                    seriesUnit = sortedType.unit.symbol
                        ?: sortedType.unit.namePlural
                        ?: sortedType.unit.name,
                    seriesOrder = sortedType.order,
                    values = it.toTypedArray(),
                )
            }
    }.toTypedArray()

// Yearly charts group by month and five-year charts by year, both keyed on a mid-month date.
private fun ChartDatum.getGroupingKey(interval: Chart.Interval?, formatter: ChartDateFormatter): Date? =
    when (interval) {
        Chart.Interval.WEEKLY,
        Chart.Interval.MONTHLY,
        null,
        -> timestamp

        // Day 15 exists in every month, so the month field never rolls over. The time of day is
        // cleared.
        Chart.Interval.YEARLY -> timestamp?.let {
            // For example, 3 Mar at 14:20 and 28 Mar at 09:00 both become 15 Mar at midnight, so
            // they fall into one group.
            formatter.calendar
                .apply { time = it }
                .apply { set(Calendar.DAY_OF_MONTH, MID_MONTH_DAY) }
                .let { cal -> cal.time.midnight(cal.timeZone) }
        }

        // Every date in a year maps to 15 January of that year at midnight, so 9 Aug and 2 Dec of
        // the same year share one group.
        Chart.Interval.FIVE_YEARLY -> timestamp?.let {
            formatter.calendar
                .apply { time = it }
                .apply { set(Calendar.DAY_OF_MONTH, MID_MONTH_DAY) }
                .apply { set(Calendar.MONTH, Calendar.JANUARY) }
                .let { cal -> cal.time.midnight(cal.timeZone) }
        }
    }

/**
 * Reduces one group to a Range, or to null when the group's first datum has no timestamp. The date
 * label and unit come from that first datum. Null values are left out of min and max, so a group
 * with only null values gets null start and end.
 */
private fun List<ChartDatum>.toRangeUiData(
    formatter: ChartDateFormatter,
): Range? {
    val min = filter { it.value != null }.minByOrNull { it.value ?: 0.0f }
    val max = filter { it.value != null }.maxByOrNull { it.value ?: 0.0f }
    val first = firstOrNull()
    return first?.timestamp?.let {
        Range(
            formattedDate = formatter.formatDate(
                it,
                first.timestampLabelFormat,
            ),
            start = min?.value,
            end = max?.value,
            measurements = listOf(
                GenesisMeasurement(
                    value = resolveRangeTooltipLabel(
                        min = min,
                        max = max,
                    ),
                    unit = first.dataPointType?.unit?.symbol
                        ?: first.dataPointType?.unit?.namePlural
                        ?: first.dataPointType?.unit?.name.orEmpty(),
                ),
            ),
        )
    }
}

/**
 * Each side uses its label and falls back to its value's text. For example, min 60 and max 80 with
 * no labels give "60.0 - 80.0". The separator appears only when both sides are non-blank.
 */
fun resolveRangeTooltipLabel(
    min: ChartDatum?,
    max: ChartDatum?,
): String = run {
    val minLabel = min?.label
    val maxLabel = max?.label
    val minValue = min?.value?.toString()
    val maxValue = max?.value?.toString()

    val minText = ifNullOrBlank(minLabel, minValue.orEmpty())
    val maxText = ifNullOrBlank(maxLabel, maxValue.orEmpty())
    val separator: String =
        if (minText.isNotBlank() && maxText.isNotBlank()) " - "
        else ""

    // Equal texts, such as a group with a single value, are shown once. When both are empty, the
    // result is "-".
    when (minText) {
        maxText -> minText.ifBlank { "-" }
        else -> "$minText$separator$maxText"
    }
}
