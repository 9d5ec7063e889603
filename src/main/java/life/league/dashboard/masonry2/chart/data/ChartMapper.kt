/*
 * Turns a chart response into the domain Chart, mapping string codes to enums and nested responses
 * to domain types. toChart drives the rest: each datum goes through toChartDataset, which finds
 * its data point type by id in the response's own dataPointTypes list and parses its timestamp
 * with the given parser. Unknown chart types, intervals and indicator styles are logged and become
 * null instead of failing the mapping. Unknown date formats also become null, but without a log
 * entry.
 */
package life.league.dashboard.masonry2.chart.data

import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.ChartsLogger
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDataPointType
import life.league.dashboard.masonry2.chart.domain.ChartDataPointTypeUnit
import life.league.dashboard.masonry2.chart.domain.ChartDateFormat
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.domain.ChartDatumIndicator
import life.league.dashboard.masonry2.chart.domain.ChartTimestampLabelFormat

/**
 * The one parser is used for every datum, and dataPointTypes is both mapped onto the chart and
 * passed to each datum so it can resolve its type id.
 */
fun ChartResponse.toChart(chartDateParser: ChartDateParser): Chart {
    return Chart(
        type = when (chartType) {
            "bar" -> Chart.Type.BAR
            "line" -> Chart.Type.LINE
            "range" -> Chart.Type.RANGE
            else -> {
                // Matching is exact and case-sensitive, so any value but the three listed, such as
                // "Bar", is logged and gives a null type.
                ChartsLogger.logError(
                    message = "Encountered unknown chart type: $chartType when parsing Chart's Masonry2 response",
                )
                null
            }
        },
        interval = when (interval) {
            "5-yearly" -> Chart.Interval.FIVE_YEARLY
            "weekly" -> Chart.Interval.WEEKLY
            "yearly" -> Chart.Interval.YEARLY
            "monthly" -> Chart.Interval.MONTHLY
            else -> {
                // Same rule as the chart type: an interval outside the four listed values is
                // logged and left null.
                ChartsLogger.logError(
                    message = "Encountered unknown chart interval: $interval when parsing Chart's Masonry2 response",
                )
                null
            }
        },
        screenReaderTitle = screenReaderTitle,
        screenReaderDescription = screenReaderDescription,
        yAxisLabel = yAxisLabel,
        yAxisMax = yAxisMax,
        xAxisLabel = xAxisLabel,
        dataset = dataset.map { it.toChartDataset(dataPointTypes, chartDateParser) },
        dataPointTypes = dataPointTypes.map { it.toChartDataPointType() },
    )
}

fun ChartDataPointTypeResponse.toChartDataPointType() =
    ChartDataPointType(
        id = id,
        name = name,
        order = order,
        unit = unit.toChartDataPointTypeUnit(),
    )

fun ChartDataPointTypeUnitResponse.toChartDataPointTypeUnit() =
    ChartDataPointTypeUnit(
        name = name,
        namePlural = namePlural,
        symbol = symbol,
    )

/**
 * find returns the first type whose id matches, so with types ["sleep", "steps"] and dataPointType
 * "steps" the second one is mapped. If none matches, dataPointType is null and nothing is logged.
 */
fun ChartDatumResponse.toChartDataset(
    dataPointTypes: List<ChartDataPointTypeResponse>,
    chartDateParser: ChartDateParser,
): ChartDatum {
    return ChartDatum(
        dataPointType = dataPointTypes.find { datapointType ->
            datapointType.id == this.dataPointType
        }?.toChartDataPointType(),
        timestamp = chartDateParser.parseDate(timestamp),
        value = value,
        label = label,
        aggregationStrategyLabel = aggregationStrategyLabel,
        indicator = indicator?.toChartIndicator(),
        timestampLabelFormat = timestampLabelFormat.toChartTimestampLabelFormat(),
    )
}

fun ChartDatumIndicatorResponse.toChartIndicator() =
    ChartDatumIndicator(
        label = label,
        style = when (style) {
            "success" -> ChartDatumIndicator.Style.SUCCESS
            "info" -> ChartDatumIndicator.Style.INFO
            "brand" -> ChartDatumIndicator.Style.BRAND
            "error" -> ChartDatumIndicator.Style.ERROR
            "warning" -> ChartDatumIndicator.Style.WARNING
            "neutral" -> ChartDatumIndicator.Style.NEUTRAL
            else -> {
                // The indicator keeps its label but gets a null style.
                ChartsLogger.logError(
                    message = "Encountered unknown chart indicator style: $style when parsing Chart's Masonry2 response",
                )
                null
            }
        },
    )

/**
 * Day, month and year are mapped on their own, so "numeric", "long" and "short" give NUMERIC, LONG
 * and null.
 */
fun ChartTimestampLabelFormatResponse.toChartTimestampLabelFormat() = ChartTimestampLabelFormat(
    day = toChartDateFormat(day),
    month = toChartDateFormat(month),
    year = toChartDateFormat(year),
)

/**
 * Unlike the chart type, interval and indicator style mappings, an unmatched format returns null
 * without logging.
 */
private fun toChartDateFormat(format: String): ChartDateFormat? {
    return when (format) {
        "numeric" -> ChartDateFormat.NUMERIC
        "long" -> ChartDateFormat.LONG
        else -> null
    }
}
