/*
 * Turns a domain Chart into GraphInfo for the shared graph component. The bar, line or range
 * mapper supplies the plotted data, and this code adds the x-axis labels, the y-axis labels and
 * the value scale. X-axis labels depend on the interval: five-yearly line charts use the last 60
 * points in yearly blocks of 12, and monthly charts use up to four spread-out days. Other
 * intervals label every date, one date per month, or one date per year. The date pickers overwrite
 * the time of the formatter's shared calendar as they go.
 */
package life.league.dashboard.masonry2.chart.ui

import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.ui.bar.toBarGraphData
import life.league.dashboard.masonry2.chart.ui.line.toLineGraphData
import life.league.dashboard.masonry2.chart.ui.range.toRangeGraphData
import life.league.dashboard.masonry2.generateYAxisTicks
import life.league.dashboard.masonry2.getFirstYAxisTick
import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphData
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale
import java.util.Calendar
import java.util.Date

/**
 * Equals NUM_5_YEARLY_X_TICKS times MONTHS_IN_YEARS, that is five blocks of twelve points.
 */
private const val EXPECTED_NUM_FIVE_YEARLY_TICKS_FOR_LINE_CHART = 60
private const val NUM_5_YEARLY_X_TICKS = 5
private const val MONTHS_IN_YEARS = 12
private const val FIRST_INDEX = 0
private const val NUM_MONTHLY_MIDDLE_X_TICKS = 4

/**
 * Chooses which of the sorted, distinct dates get a label. A null interval gives none, and weekly
 * and monthly keep every date. Yearly keeps the first date seen for each (year, month) pair, and
 * five-yearly keeps the first date for each year. Because the input is ascending, the first date
 * seen is the earliest.
 */
private fun generateDefaultXAxisDates(
  allDistinctDates: List<Date>,
  interval: Chart.Interval?,
  chartDateFormatter: ChartDateFormatter,
): List<Date> {
  return when (interval) {
    null -> emptyList()

    Chart.Interval.WEEKLY,
    Chart.Interval.MONTHLY,
    -> allDistinctDates

    Chart.Interval.YEARLY -> {
      val result = mutableListOf<Date>()
      val monthSet = mutableSetOf<Pair<Int, Int>>()

      // Reuses the formatter's shared calendar, overwriting its time. Only the first date of each
      // month of each year is kept.
      allDistinctDates.forEach { date ->
        chartDateFormatter.calendar.apply { time = date }
          .let { it.get(Calendar.YEAR) to it.get(Calendar.MONTH) }
          .let { currentMonth ->
            if (monthSet.add(currentMonth)) result.add(date)
          }
      }

      result
    }

    Chart.Interval.FIVE_YEARLY -> {
      val result = mutableListOf<Date>()
      val yearSet = mutableSetOf<Int>()

      allDistinctDates.forEach { date ->
        chartDateFormatter.calendar.apply { time = date }.get(Calendar.YEAR).let { currentYear ->
          if (yearSet.add(currentYear)) result.add(date)
        }
      }

      result
    }
  }
}

/**
 * With fewer than 60 points this returns an empty array. Otherwise it sorts by timestamp (sortedBy
 * puts nulls first), keeps the last 60 and splits them into five blocks of 12. Each block is
 * labelled with the year of its latest non-null timestamp, or "" if the block has none. For
 * example, 72 points drop the oldest 12, and block 0 is then indices 0 to 11.
 */
private fun generateFiveYearlyTicks(
  data: List<ChartDatum>,
  chartDateFormatter: ChartDateFormatter,
): Array<String> {
  return if (data.size >= EXPECTED_NUM_FIVE_YEARLY_TICKS_FOR_LINE_CHART) {
    val sorted = data.sortedBy { it.timestamp }.takeLast(EXPECTED_NUM_FIVE_YEARLY_TICKS_FOR_LINE_CHART)
    Array(NUM_5_YEARLY_X_TICKS) {
      sorted.slice(
        it * MONTHS_IN_YEARS until (it + 1) * MONTHS_IN_YEARS
      ).findLast { it.timestamp != null }?.timestamp?.let {
        chartDateFormatter.formatDate(it, ChartDateFormatter.Format.YEAR)
      } ?: ""
    }
  } else {
    emptyArray()
  }
}

/**
 * With four or fewer dates, every date is labelled. Otherwise the dates are cut into five
 * near-equal groups, where the first rareBucket groups get one extra day, and the last index of
 * each of the first four groups is tagged. For example, 31 dates give dayInterval 6 and rareBucket
 * 1, so the increments are 7, 6, 6, 6 and the tagged indices are 6, 12, 18 and 24.
 */
private fun generateMonthlyXAxisTicks(
  allDistinctDates: List<Date>,
  chartDateFormatter: ChartDateFormatter
): Array<String> {
  val indices =
    if (allDistinctDates.size <= NUM_MONTHLY_MIDDLE_X_TICKS) allDistinctDates.indices.toList()
    else buildList {
      val totalDayRange = allDistinctDates.size

      // Take consecutive groups of days; each index tag is set as the last day in the group.
      val rareBucket = totalDayRange % (NUM_MONTHLY_MIDDLE_X_TICKS + 1)
      val dayInterval = totalDayRange / (NUM_MONTHLY_MIDDLE_X_TICKS + 1)

      var index = FIRST_INDEX

      for (chartTagIndex in 0 until NUM_MONTHLY_MIDDLE_X_TICKS) {
        val indexIncrement = dayInterval + (if (rareBucket > chartTagIndex) 1 else 0)
        index += indexIncrement

        add(index - 1)
      }
    }

  return Array(indices.size) { i ->
    val targetIndex = indices[i]
    val targetIndexDate = allDistinctDates[targetIndex]

    // The outer labels show month and day, and the inner ones show only the day.
    val format = if (i == FIRST_INDEX || i == indices.lastIndex) {
      ChartDateFormatter.Format.MONTH_DAY
    } else {
      ChartDateFormatter.Format.DAY
    }

    chartDateFormatter.formatDate(targetIndexDate, format)
  }
}

/**
 * Weekly dates get weekday labels and yearly dates get month labels. Every other interval,
 * including null and five-yearly, gets the year.
 */
private fun generateXAxisTickLabels(
  xAxisDates: List<Date>,
  interval: Chart.Interval?,
  chartDateFormatter: ChartDateFormatter,
): Array<String> =
  Array(xAxisDates.size) { i ->
    val d = xAxisDates[i]

    chartDateFormatter.formatDate(
      d,
      when (interval) {
        Chart.Interval.WEEKLY -> ChartDateFormatter.Format.WEEKDAY
        Chart.Interval.YEARLY -> ChartDateFormatter.Format.MONTH
        else -> ChartDateFormatter.Format.YEAR
      }
    )
  }

private fun generateXAxisTicks(
  chart: Chart,
  chartDateFormatter: ChartDateFormatter,
): Array<String> {
  // Null timestamps are dropped, and the rest are sorted ascending and deduplicated. The monthly
  // index spread and the first-per-month and first-per-year picks depend on this ordering.
  val allDistinctDates = chart.dataset.mapNotNull(ChartDatum::timestamp).sorted().distinct()

  if (chart.interval == null) {
    return emptyArray()
  }

  // A non-null array from either special case is returned at once, even when it is empty. For
  // example, a five-yearly line chart with fewer than 60 points gets no x labels. Null falls
  // through to the default date picking.
  if (chart.type == Chart.Type.LINE && chart.interval == Chart.Interval.FIVE_YEARLY) {
    generateFiveYearlyTicks(chart.dataset, chartDateFormatter)
  } else if (chart.interval == Chart.Interval.MONTHLY) {
    generateMonthlyXAxisTicks(allDistinctDates, chartDateFormatter)
  } else {
    null
  }?.let {
    return it
  }

  return generateDefaultXAxisDates(allDistinctDates, chart.interval, chartDateFormatter).let { xAxisDates ->
    generateXAxisTickLabels(xAxisDates, chart.interval, chartDateFormatter)
  }
}

/**
 * A null type gives null, and toGraphInfo then returns null as well.
 */
private fun Chart.toGraphData(
  chartDateFormatter: ChartDateFormatter,
): GraphData<*>? {
  return when (type) {
    null -> null
    Chart.Type.BAR -> toBarGraphData(chartDateFormatter)
    Chart.Type.LINE -> toLineGraphData(chartDateFormatter)
    Chart.Type.RANGE -> toRangeGraphData(chartDateFormatter)
  }
}

/**
 * Returns null when there is no graph data. Otherwise each axis's section count equals its label
 * count, and missing axis titles become "".
 */
fun Chart.toGraphInfo(
  chartDateFormatter: ChartDateFormatter,
  stringProvider: StringProvider,
) = toGraphData(
  chartDateFormatter
)?.let { graphData ->
  val xAxisTicks = generateXAxisTicks(this, chartDateFormatter)
  val yAxisTicks = generateYAxisTicks(stringProvider)

  // The scale runs from 0 to four times the first y-axis tick, so a first tick of 25 gives a range
  // of 0 to 100.
  GraphInfo(
    description = screenReaderDescription,
    xAxis = GraphAxis(
      title = xAxisLabel ?: "",
      section = xAxisTicks.size,
      labels = xAxisTicks
    ),
    yAxis = GraphAxis(
      title = yAxisLabel ?: "",
      section = yAxisTicks.size,
      labels = yAxisTicks
    ),
    scale = GraphScale(
      from = 0,
      to = this.getFirstYAxisTick() * 4
    ),
    data = graphData
  )
}
