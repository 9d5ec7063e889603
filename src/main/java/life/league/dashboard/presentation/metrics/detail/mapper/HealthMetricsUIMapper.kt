/*
 * Turns a HealthMetrics domain object into the MetricUIData the metric detail screen draws:
 * headline, averages, latest-reading card, data sources and a GraphInfo whose data is a line, bar
 * or range series chosen by the chart type. toHealthMetricsUI calls toAverageUI, toLatestReading
 * and toGraphData, and toGraphData hands off to one of three per-day builders. Each builder walks
 * the same window of interval.intervalValue days ending on the given end date. It matches readings
 * to day slots with isSameDay and captions the slots with getGraphDate. The current time, via
 * Date(), decides the "today" highlights, while labels and day matching use the user's profile
 * time zone.
 */
package life.league.dashboard.presentation.metrics.detail.mapper

import life.league.core.extension.ifNullOrBlank
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.R as DashboardResources
import life.league.dashboard.domain.model.Average
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.masonry2.chart.ui.MeasurementFactory
import life.league.dashboard.presentation.insights.mapper.getBarLabel
import life.league.dashboard.presentation.insights.utils.addToDayOfYear
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Top of the y range when there are no non-null values to measure.
 */
private const val DEFAULT_Y_MAX_VALUE = 100F
/**
 * Monthly x-axis section count, and also the divisor for the monthly label step in getxAxisLabel.
 */
private const val MONTHLY_SECTION = 5
private const val WEEKLY_SECTION = 7
private const val Y_AXIS_SECTION = 4

fun HealthMetrics.toHealthMetricsUI(
    interval: Interval,
    endDate: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): MetricUIData? {
    // An unrecognised chartType ends the whole mapping with null, because toGraphData needs a
    // concrete type to choose the line, range or bar builder.
    val graphType = GraphType.fromString(chartType) ?: return null

    return MetricUIData(
        displayName = metricDisplayName,
        hasMetricData = isAnyDataAvailable,
        metricGraphInfo = MetricGraphInfo(
            average = averages?.toAverageUI(graphType) ?: GenesisAverageList(),
            graphInfo = this.toGraphData(graphType, interval, endDate, stringProvider, userProfileTimeZone),
            graphType = graphType,
            graphHighlightText = if (DateUtils.dayDiff(Date(), endDate) == 0) {
                // The highlight shows only when the window ends on the current day by
                // DateUtils.dayDiff; any earlier end date leaves it null.
                stringProvider.getString(DashboardResources.string.dashboard_about_data_today)
            } else {
                null
            }
        ),
        latestReading = todaysValues?.toLatestReading(stringProvider, userProfileTimeZone),
        dataSources = configs?.flatMap { config ->
            buildList {
                // Sources of every config are concatenated in list order with duplicates kept;
                // null configs give an empty list.
                addAll(config.sources)
            }
        } ?: emptyList(),
        addInputConfig = addDataInputConfig
    )
}


/**
 * Builds the latest-reading card: one MetricReading per metric, sorted by config order and headed
 * by the time of the newest timestamp. An empty list gives a single placeholder reading that holds
 * the "no data today" string and no time.
 */
fun List<Metric>.toLatestReading(
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
):
    MetricLatestReading {
    // A present label is split with splitLabel; when that gives null or there is no label, one
    // measurement is built from the label or the value's text. The unit is shown only when there
    // is a value, or a label other than "-". For example, value 1F with no label gives text "1.0"
    // and getDisplayUnit(1F), which is the symbol or else the singular name.
    val metricReadingList = map { value ->
        MetricReading(
            configOrder = value.config.order,
            icon = getConfigIcon(value.config.order),
            title = value.config.name,
            measurements = value.label?.splitLabel() ?: listOf(
                GenesisMeasurement(
                    value = value.label ?: value.value?.toString().orEmpty(),
                    unit = if (value.value != null || (value.label != null && value.label != "-")) value.config.getDisplayUnit(
                        value.value
                    ) else ""
                )
            )
        )
    }
    // Metrics without a timestamp are skipped; if none has one, the card shows no time.
    val timestampList = mapNotNull { it.timestamp }
    val latestTimeString = when {
        // Picks the newest timestamp and formats it as hour and minute in the profile time zone;
        // get() cannot fail because the list was checked non-empty.
        timestampList.isNotEmpty() -> DateUtils.formatTimeHourMinute(
            locale = Locale.getDefault(),
            date = timestampList.stream().max { o, t1 -> o.compareTo(t1) }.get(),
            timeZone = userProfileTimeZone
        )
        else -> null
    }

    return when {
        metricReadingList.isNotEmpty() -> MetricLatestReading(
            formattedDate = latestTimeString,
            readings = metricReadingList.sortedBy { it.configOrder }
        )
        else -> MetricLatestReading(
            formattedDate = null,
            readings = listOf(
                MetricReading(
                    measurements = listOf(
                        GenesisMeasurement(
                            value = stringProvider.getString(DashboardResources.string.dashboard_about_data_empty_today)
                        )
                    )
                )
            ).sortedBy { it.configOrder }
        )
    }
}

/**
 * Icons are attached only when this list has more than one average, and titles only for range
 * graphs, where several series need names. With a null value, getDisplayUnit falls back to the
 * symbol or else the plural name. Results are ordered by config order.
 */
fun List<Average>.toAverageUI(graphType: GraphType): GenesisAverageList {
    val averageList = map {
        GenesisAverage(
            configOrder = it.config.order,
            icon = getConfigIconForAverage(it.config.order, size),
            title = if (graphType == GraphType.RANGE) it.config.name else null,
            measurements = it.value.splitLabel() ?: listOf(
                GenesisMeasurement(
                    value = it.value,
                    unit = it.config.getDisplayUnit(value = null)
                )
            )
        )
    }.sortedBy { it.configOrder }
    return GenesisAverageList(averageList)
}

fun HealthMetrics.toGraphData(
    graphType: GraphType,
    interval: Interval,
    timestamp: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): GraphInfo {
    val getValueAxisTicksUseCase = GetValueAxisTicksUseCase()
    // Null values are ignored when finding the largest value. That value, or 100 if there is none,
    // is passed to GetValueAxisTicksUseCase. The first part of the returned pair becomes the tick
    // labels, and the second, truncated to Int, becomes the scale top; the scale always starts at
    // 0.
    val maxY = values?.mapNotNull { it.value } ?: listOf()
    val highestYValue = maxY.maxOrNull()
        ?: DEFAULT_Y_MAX_VALUE
    val yAxisTickData = getValueAxisTicksUseCase(highestYValue)
    // Weekly windows get the week axis title and 7 sections, and every other interval gets the
    // month title and 5 sections; the y title is upper-cased in the device locale.
    return GraphInfo(
        description = screenReaderDescription,
        xAxis = GraphAxis(
            title = if (interval == Interval.WEEKLY) {
                stringProvider.getString(DashboardResources.string.dashboard_bar_graph_week_x_axis_label)
            } else {
                stringProvider.getString(DashboardResources.string.dashboard_bar_graph_month_x_axis_label)
            },
            section = if (interval == Interval.WEEKLY) WEEKLY_SECTION else MONTHLY_SECTION,
            labels = getxAxisLabel(interval, timestamp, userProfileTimeZone)
        ),
        yAxis = GraphAxis(
            title = axisLeftLabel.uppercase(Locale.getDefault()),
            section = Y_AXIS_SECTION,
            labels = yAxisTickData.first.toTypedArray()
        ),
        scale = GraphScale(
            from = 0,
            to = yAxisTickData.second.toInt()
        ),
        data = when (graphType) {
            // This when is an expression with no else branch, so it must cover every GraphType,
            // and a new type needs a builder here.
            GraphType.LINE -> getLineGraphData(
                interval,
                timestamp,
                stringProvider,
                userProfileTimeZone
            )
            GraphType.RANGE -> getRangeGraphData(
                interval,
                timestamp,
                stringProvider,
                userProfileTimeZone
            )
            GraphType.BAR -> getBarGraphData(
                interval,
                timestamp,
                stringProvider,
                userProfileTimeZone
            )
        }
    )
}

/**
 * Builds one LineGraphMetric per day slot, so the series always has intervalValue points. Slot i
 * maps to timestamp plus (i - N) days: with N = 7, slot 1 is six days before timestamp and slot 7
 * is timestamp itself.
 */
internal fun HealthMetrics.getLineGraphData(
    interval: Interval,
    timestamp: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): GenesisLineGraphData {
    val genesisLineGraphDataList = mutableListOf<LineGraphMetric>()

    for (index in 1..interval.intervalValue) {
        val currentDate = timestamp.addToDayOfYear(-interval.intervalValue + (index))
        val graphDate = getGraphDate(currentDate, userProfileTimeZone, stringProvider)
        // Only the first reading found for a day is plotted; any later reading on the same day is
        // ignored.
        val metricForDate =
            values?.firstOrNull { it.timestamp.isSameDay(currentDate, userProfileTimeZone) }
        val genesisLineGraphData = if (metricForDate != null) {
            val isToday = DateUtils.dayDiff(Date(), currentDate) == 0
            val latestValue = metricForDate.value
            // Prefers the split label; otherwise MeasurementFactory builds measurements from the
            // label or the value's text, with the unit chosen for that value.
            val measurements = metricForDate.label?.splitLabel() ?: MeasurementFactory
                .createMeasurements(
                    metricForDate.label ?: metricForDate.value.toString(),
                    metricForDate.config.getDisplayUnit(metricForDate.value)
                )
            LineGraphMetric(
                value = latestValue,
                measurements = measurements,
                formattedDate = graphDate,
                dataType = metricDisplayName,
                highlightText = if (isToday && index == interval.intervalValue) {
                    // Set only on the final slot and only if that slot is the current day, so a
                    // window ending in the past has no highlight.
                    stringProvider.getString(DashboardResources.string.dashboard_about_data_today)
                } else {
                    null
                }
            )
        } else {
            // A day without a reading still gets an entry with a null value and no measurements,
            // which keeps one entry per day.
            LineGraphMetric(
                value = null,
                measurements = emptyList(),
                formattedDate = graphDate,
                dataType = metricDisplayName
            )
        }
        genesisLineGraphDataList.add(genesisLineGraphData)
    }
    return GenesisLineGraphData(genesisLineGraphDataList.toTypedArray())
}

/**
 * Builds one series per config, ordered by config order, with one Range per day of the window.
 * Each Range spans the smallest and largest non-null values recorded for that config on that day.
 */
fun HealthMetrics.getRangeGraphData(
    interval: Interval,
    timestamp: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): GenesisRangeGraphData {
    val rangeGraphDataList = mutableListOf<RangeGraphSeries>()
    // associateBy keeps the last config for each name, so configs sharing a name collapse into one
    // series; configs with a null order sort before the rest.
    val sortedConfigs: List<Pair<String, MetricConfig>> = configs?.associateBy { it.name }.orEmpty().toList()
        .sortedBy { (_, value) -> value.order }

    sortedConfigs.forEach { (key, value) ->
        val rangesValueList = mutableListOf<RangeGraphSeries.Range?>()
        for (index in 1..interval.intervalValue) {
            val rangeMetricList = values?.filter { it.config.name == key }
            val currentData: Date = timestamp.addToDayOfYear(-interval.intervalValue + (index))
            val graphDate = getGraphDate(currentData, userProfileTimeZone, stringProvider)

            val rangeGraphDataMetric =
                rangeMetricList?.filter { it.timestamp.isSameDay(currentData, userProfileTimeZone) }
            // This is non-null whenever values is non-null, so a day with no reading for this
            // config still gets a Range with null min and max and a "-" tooltip. Null is stored
            // only when values itself is null, and such days are left out of the series.
            val rangeForTheDay = if (rangeGraphDataMetric != null) {
                // Null values are dropped before min and max, so a day whose readings are all null
                // gets null start and end. With a single reading, min and max are the same metric,
                // and resolveRangeTooltipLabel shows it once.
                val minimumValue = rangeGraphDataMetric.filter { it.value != null }.minByOrNull { it.value ?: 0F }
                val maximumValue = rangeGraphDataMetric.filter { it.value != null }.maxByOrNull { it.value ?: 0F }
                RangeGraphSeries.Range(
                    start = minimumValue?.value,
                    end = maximumValue?.value,
                    measurements = listOf(
                        GenesisMeasurement(
                            value = resolveRangeTooltipLabel(minimumValue, maximumValue),
                            unit = value.getDisplayUnit(null)
                        )
                    ),
                    formattedDate = graphDate
                )
            } else {
                null
            }
            rangesValueList.add(rangeForTheDay)
        }

        rangeGraphDataList.add(
            RangeGraphSeries(
                seriesName = key,
                seriesUnit = value.getDisplayUnit(null),
                seriesOrder = value.order ?: 0,
                values = rangesValueList.filterNotNull().toTypedArray()
            )
        )
    }
    return GenesisRangeGraphData(rangeGraphDataList.toTypedArray())
}

/**
 * Each side uses its label, with the value's text given to ifNullOrBlank as the fallback and empty
 * text when the metric is missing. The " - " separator appears only when both sides are non-blank.
 * For example, min 60F and max 80F with no labels give "60.0 - 80.0", equal texts give that text
 * once, both blank give "-", and one blank side gives just the other side.
 */
fun resolveRangeTooltipLabel(minimumValue: Metric?, maximumValue: Metric?): String {
    val minimumValueText = ifNullOrBlank(minimumValue?.label, minimumValue?.value?.toString() ?: "")
    val maximumValueText = ifNullOrBlank(maximumValue?.label, maximumValue?.value?.toString() ?: "")
    val rangeSeparator = if (minimumValueText.isBlank() || maximumValueText.isBlank()) "" else " - "
    return when (minimumValueText) {
        maximumValueText -> {
            minimumValueText.ifBlank { "-" }
        }
        else -> {
            "$minimumValueText$rangeSeparator$maximumValueText"
        }
    }
}

/**
 * Uses the same day walk and first-reading rule as the line builder and makes one Bar per slot. A
 * bar with a reading gets a label in the profile time zone, the slot caption as topLabelValue and
 * the slot date as lastSyncedDate. It gets the "today" top label only on a final slot that is
 * today. An empty bar carries only a label from getBarLabel, which is given no profile time zone.
 */
fun HealthMetrics.getBarGraphData(
    interval: Interval,
    timestamp: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): GenesisBarGraphData {
    val barList = mutableListOf<Bar>()

    for (index in 1..interval.intervalValue) {
        val currentDate = timestamp.addToDayOfYear(-interval.intervalValue + (index))
        val graphDate = getGraphDate(currentDate, userProfileTimeZone, stringProvider)
        val metricForDate =
            values?.firstOrNull { it.timestamp.isSameDay(currentDate, userProfileTimeZone) }
        val bar = if (metricForDate != null) {
            val isToday = DateUtils.dayDiff(Date(), currentDate) == 0
            val latestValue = metricForDate.value
            val measurements = metricForDate.label?.splitLabel() ?: MeasurementFactory
                .createMeasurements(
                    metricForDate.label ?: metricForDate.value.toString(),
                    metricForDate.config.getDisplayUnit(metricForDate.value)
                )
            Bar(
                value = latestValue,
                measurements = measurements,
                label = getBarLabelWithTimeZone(currentDate, interval, userProfileTimeZone),
                topLabel = if (isToday && index == interval.intervalValue) {
                    stringProvider.getString(DashboardResources.string.dashboard_about_data_today)
                } else {
                    null
                },
                topLabelValue = graphDate,
                tooltipHeadingText = "",
                lastSyncedDate = currentDate
            )
        } else {
            Bar(
                value = null,
                measurements = emptyList(),
                label = getBarLabel(currentDate, interval)
            )
        }
        barList.add(bar)
    }
    // The metric's display name is passed along with the bars.
    return GenesisBarGraphData(barList.toTypedArray(), metricDisplayName)
}

/**
 * Weekly windows label bars with the short weekday and other windows with month and day, both in
 * the device locale and the profile time zone.
 */
fun getBarLabelWithTimeZone(date: Date?, interval: Interval, userProfileTimeZone: TimeZone): String {
    val locale = Locale.getDefault()
    return if (interval == Interval.WEEKLY) {
        DateUtils.shortWeekDay(locale, date, userProfileTimeZone)
    } else {
        DateUtils.formatDateMonthDay(locale, date, userProfileTimeZone)
    }
}

/**
 * A single config gets no icon even when its order maps to one, because the icons only tell series
 * apart.
 */
fun getConfigIconForAverage(int: Int?, configSize: Int) =
    if (configSize > 1) getConfigIcon(int) else null

/**
 * Only orders 0 and 1 have icons, a circle and a diamond; any other order or null gives null.
 */
fun getConfigIcon(int: Int?) = when (int) {
    0 -> DashboardResources.drawable.ic_range_circle
    1 -> DashboardResources.drawable.ic_range_diamond
    else -> null
}

// Unit symbol if present, otherwise the singular or plural unit name depending on the value
fun MetricConfig.getDisplayUnit(value: Float?): String =
    unit.symbol ?: if (value == 1F) unit.name else unit.namePlural ?: unit.name

/**
 * Weekly windows get one short weekday per day, oldest first, ending on endDate. Otherwise step is
 * the MONTHLY length divided by 5, and labels sit at offsets step, 2·step and so on below the
 * interval length. If intervalValue were 30, step is 6 and the four labels fall 24, 18, 12 and 6
 * days before endDate.
 */
fun getxAxisLabel(interval: Interval, endDate: Date, userProfileTimeZone: TimeZone): Array<String> {
    return if (interval == Interval.WEEKLY) {
        (1..interval.intervalValue).map {
            val date = endDate.addToDayOfYear(-interval.intervalValue + (it))
            return@map DateUtils.shortWeekDay(Locale.getDefault(), date, userProfileTimeZone)
        }.toTypedArray()
    } else {
        val step = Interval.MONTHLY.intervalValue / MONTHLY_SECTION
        // The first and fourth labels also show the month
        (step until interval.intervalValue step step).map {
            val date = endDate.addToDayOfYear(-interval.intervalValue + it)
            return@map when (it) {
                step, step * 4 -> DateUtils.formatDateMonthDay(Locale.getDefault(), date, userProfileTimeZone)
                else -> DateUtils.formatDateDay(Locale.getDefault(), date, userProfileTimeZone)
            }
        }.toTypedArray()
    }
}

/**
 * The receiver is rendered as an ISO 8601 string in the profile time zone, but the other date in
 * the device's default zone. A null formatting result becomes an empty string. The two dates count
 * as the same day only when daysBetweenDates gives 0 and their date parts match.
 */
fun Date?.isSameDay(date: Date, userProfileTimeZone: TimeZone): Boolean {
    val date1 = DateUtils.getISO8601DateString(this, userProfileTimeZone) ?: ""
    val date2 = DateUtils.getISO8601DateString(date, TimeZone.getDefault()) ?: ""
    val dateDiff = DateUtils.daysBetweenDates(date1, date2)
    // replaceAfter keeps everything up to and including the first "T", so only the date part is
    // compared; a string without "T" is compared whole.
    return dateDiff == 0 && date1.replaceAfter("T", "") == date2.replaceAfter("T", "")
}

/**
 * A slot caption reads "today" when dayDiff with the current time is 0; any other day is formatted
 * with formatDatePolicy in the profile time zone.
 */
fun getGraphDate(date: Date, userProfileTimeZone: TimeZone, stringProvider: StringProvider): String {
    val lineGraphDate = if (DateUtils.dayDiff(Date(), date) == 0) {
        stringProvider.getString(DashboardResources.string.dashboard_about_data_today)
    } else {
        DateUtils.formatDatePolicy(Locale.getDefault(), date, timeZone = userProfileTimeZone)
    }
    return lineGraphDate
}
