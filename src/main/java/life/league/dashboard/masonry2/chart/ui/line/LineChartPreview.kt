/*
 * Renders line-chart previews in Compose for several periods, each built from synthetic data.
 * Every preview wraps a `ChartView` in `GenesisTheme` and a full-size `Box`, and renders once for
 * each theme that `ThemePreviewProvider` supplies. `getChartResponse` and `getFiveYearlyResponse`
 * build the `ChartResponse` (dates, values and per-point tooltip statuses), and both take their
 * statuses from `getTooltipStatus`. All previews share one date formatter, fixed to UTC and US
 * locale, and a default date parser.
 */
package life.league.dashboard.masonry2.chart.ui.line

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.chart.data.ChartDataPointTypeResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumIndicatorResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumResponse
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.chart.ui.ChartView
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Monthly case: 30 points dated March 1 to March 30, 2025.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MonthlyLineChartPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Read during composition because `DefaultStringProvider` needs it as a constructor argument.
    val context = LocalContext.current
    GenesisTheme(theme) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // `Modifier.align(Alignment.Center)` on the child overrides the Box's `TopStart`
            // content alignment, so the chart is centred.
            ChartView(
                data = getChartResponse(period = "monthly", iterations = 30),
                modifier = Modifier.align(Alignment.Center),
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context)
            )
        }
    }
}

/**
 * Weekly case with 7 points. Traced through the value rule, indices 0, 2, 4 and 6 get 1f, index 3
 * gets 3.5f, and indices 1 and 5 get 7f.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun WeeklyLineChartPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ChartView(
                data = getChartResponse(period = "weekly", iterations = 7),
                modifier = Modifier.align(Alignment.Center),
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context)
            )
        }
    }
}

/**
 * Same weekly dataset, except that even indices carry null instead of 1f. That leaves 4 of the 7
 * points without a value.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun NullDataLineChartPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ChartView(
                data = getChartResponse(
                    period = "weekly",
                    iterations = 7,
                    isNullDataPresent = true
                ),
                modifier = Modifier.align(Alignment.Center),
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context)
            )
        }
    }
}

/**
 * Yearly case: 12 points on the first of each month of 2025. Even indices get 1f, indices 3 and 9
 * get 6f, and the rest get 12f.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun YearlyLineChartPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ChartView(
                data = getChartResponse(period = "yearly", iterations = 12),
                modifier = Modifier.align(Alignment.Center),
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context)
            )
        }
    }
}

/**
 * Uses its own builder, because its dates step back month by month from a start date instead of
 * coming from the fixed string patterns.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FiveYearlyLineChartPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val context = LocalContext.current
    GenesisTheme(theme) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ChartView(
                data = getFiveYearlyResponse(),
                modifier = Modifier.align(Alignment.Center),
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context)
            )
        }
    }
}

/**
 * Builds 60 monthly points spanning five years, with values that drop once per 12-point block.
 */
private fun getFiveYearlyResponse(): ChartResponse {
    val iterations = 60
    // Fixed start instant in UTC, so every date it produces is the same on any machine.
    val startDate: ZonedDateTime = LocalDateTime.of(2025, 4, 1, 5, 0, 0)
        .atZone(ZoneId.of("UTC"))

    // One date per month, going back from the start date
    val dates = List(iterations) {
        // Offset by `it + 1`, so index 0 is March 2025 and index 59 is April 2020. The list
        // therefore runs newest first.
        startDate.minusMonths(it + 1L).format(DateTimeFormatter.ISO_DATE_TIME)
    }
    val dataPoints = List(iterations) { iteration ->
        val status = getTooltipStatus(iteration, iterations)
        // Integer division groups the points into blocks of 12. Indices 0–11 give 72 − 12 = 60,
        // indices 12–23 give 48, and so on down to 12 for indices 48–59.
        ChartDatumResponse(
            dataType = "sleep",
            date = dates[iteration],
            data = 72f - (12f * ((iteration / 12) + 1)),
            text = "${iteration + 1}|minutes;0|seconds",
            description = "Aggregated Sleep $iteration",
            indicator = ChartDatumIndicatorResponse(
                status = status,
                statusText = status
            )
        )
    }
    // Here `xAxisDataPointCount` equals the number of points, 60, whereas `getChartResponse`
    // passes one more than its count.
    return ChartResponse(
        visualization = "line",
        period = "5-yearly",
        title = "Line Chart",
        description = "Line Chart Description",
        yAxisLabel = "Sleep Duration",
        xAxisDataPointCount = (iterations),
        xAxisLabel = "Date",
        dataPoints = dataPoints,
        dataPointTypes = listOf(
            ChartDataPointTypeResponse(
                type = "sleep",
                description = "Sleep",
                0
            )
        )
    )
}

/**
 * Callers always pass an iteration below `iterations`, so the modulo returns the iteration
 * unchanged. Index 3 and every index from 6 upward fall to "error".
 */
private fun getTooltipStatus(iteration: Int, iterations: Int): String {
    return when (iteration % iterations) {
        0 -> "info"
        1 -> "success"
        2 -> "warning"
        4 -> "neutral"
        5 -> "brand"
        else -> "error"
    }
}

/**
 * Builds a single-series sleep response whose date pattern depends on `period`. Setting
 * `isNullDataPresent` swaps the even-index values for null.
 */
private fun getChartResponse(
    period: String,
    iterations: Int,
    isNullDataPresent: Boolean = false,
): ChartResponse {
    val dates = List(iterations) {
        // Adds a leading zero to single-digit days and months: `it` = 8 gives day "09", and `it` =
        // 9 gives "10". Only the day or month varies; the year is fixed at 2025 except in the
        // "5-yearly" branch.
        val date = when (period) {
            "weekly", "monthly" -> if ((it + 1) > 9) "2025-03-${it + 1}T00:00:00Z" else "2025-03-0${it + 1}T00:00:00Z"
            "yearly" -> if ((it + 1) > 9) "2025-${it + 1}-01T00:00:00Z" else "2025-0${it + 1}-01T00:00:00Z"
            "5-yearly" -> "${it + 2025}-01-01T00:00:00Z"
            else -> ""
        }
        date
    }

    val dataPoints = List(iterations) {
        val status = getTooltipStatus(it, iterations)
        ChartDatumResponse(
            dataType = "sleep",
            date = dates[it],
            data = when {
                // The even test runs first, so 6 takes this branch and never the multiple-of-3
                // one. Only odd multiples of 3 (3, 9, 15…) reach the next case.
                it % 2 == 0 -> if (isNullDataPresent) null else 1f
                it % 3 == 0 -> (iterations / 2f)
                else -> (iterations.toFloat())
            },
            text = "${it + 1}|minutes;0|seconds",
            description = "Aggregated Sleep $it",
            indicator = ChartDatumIndicatorResponse(
                status = status,
                statusText = status
            )
        )
    }

    // `xAxisDataPointCount` is one more than the number of points, for example 8 for the weekly
    // preview.
    return ChartResponse(
        visualization = "line",
        period = period,
        title = "Line Chart",
        description = "Line Chart Description",
        yAxisLabel = "Sleep Duration",
        xAxisDataPointCount = (iterations + 1),
        xAxisLabel = "Date",
        dataPoints = dataPoints,
        dataPointTypes = listOf(
            ChartDataPointTypeResponse(
                type = "sleep",
                description = "Sleep",
                0
            )
        )
    )
}

/**
 * A UTC zone matches the "Z" dates built above, so a formatted label should not move to another
 * day when the device's zone changes.
 */
private fun getChartDateFormatter(): DefaultChartDateFormatter {
    return DefaultChartDateFormatter(
        timeZone = TimeZone.getTimeZone("UTC"),
        locale = Locale.US
    )
}
