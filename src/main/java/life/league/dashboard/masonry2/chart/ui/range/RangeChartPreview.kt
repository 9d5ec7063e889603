/*
 * Compose previews that draw a two-series blood-pressure range chart for every theme supplied by
 * ThemePreviewProvider, at four granularities plus one variant with missing values. Each preview
 * builds a ChartResponse through getChartResponse, then renders ChartView centred in a full-size
 * Box inside GenesisTheme. ChartView also gets a default date parser, a UTC and US-locale
 * formatter, and a string provider built from the current context. getChartResponse generates
 * three points per period for each series, and getDataPointTypes supplies the two series
 * definitions whose type strings match each datum's dataPointType.
 */
package life.league.dashboard.masonry2.chart.ui.range

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.chart.data.ChartDataPointTypeResponse
import life.league.dashboard.masonry2.chart.data.ChartDataPointTypeUnitResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumResponse
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.chart.ui.ChartView
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Locale
import java.util.TimeZone

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun WeeklyRangeChartPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // A count of 7 yields 21 systolic and 21 diastolic points, three per day, dated 2025-03-01
    // through 2025-03-07.
    val chartResponse = getChartResponse("weekly", 7)
    val context = LocalContext.current
    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chart = chartResponse,
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MonthlyRangeChartPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // A count of 30 spreads three points per series over each day from 2025-03-01 to 2025-03-30.
    val chartResponse = getChartResponse("monthly", 30)
    val context = LocalContext.current
    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chart = chartResponse,
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun YearlyRangeChartPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // A count of 12 gives one period per month, dated the first of each month from 2025-01 to
    // 2025-12.
    val chartResponse = getChartResponse("yearly", 12)
    val context = LocalContext.current
    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chart = chartResponse,
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FiveYearlyRangeChartPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // A count of 5 gives one period per year, dated January 1 of 2025 through 2029.
    val chartResponse = getChartResponse("5-yearly", 5)
    val context = LocalContext.current
    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chart = chartResponse,
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun NullDataRangeChartPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // With shouldHaveNullData set, days 1, 3, 5 and 7 (zero-based periods 0, 2, 4, 6) carry only
    // null values, while days 2, 4 and 6 keep their values.
    val chartResponse = getChartResponse("weekly", 7, true)
    val context = LocalContext.current
    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chart = chartResponse,
                chartDateParser = DefaultChartDateParser(),
                chartDateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

/**
 * The time zone and locale are fixed, so axis labels do not depend on the time zone or locale of
 * the machine rendering the preview.
 */
private fun getChartDateFormatter() =
    DefaultChartDateFormatter(timeZone = TimeZone.getTimeZone("UTC"), locale = Locale.US)

/**
 * Builds the response for one granularity. The systolic list is added first, then the diastolic
 * list, and both use identical dates per index. A granularity other than the four handled cases
 * gets an empty updatedAtDate on every point.
 */
private fun getChartResponse(
    granularity: String,
    count: Int,
    shouldHaveNullData: Boolean = false,
) = ChartResponse(
    type = "range",
    granularity = granularity,
    title = "Blood Pressure Range Chart",
    description = "This is a weekly range chart.",
    yAxisTitle = "Blood Pressure (mmHg)",
    xAxisInterval = 32,
    xAxisTitle = "Date",
    data =
        buildList {
            // For each index, index / 3 selects the period and index % 3 selects the point within
            // it, so systolic values cycle 3, 6, 9. For example, index 4 falls on period 1 (day 2)
            // with value (1 + 1) * 3 = 6. For "5-yearly", index 14 maps to year 4 + 2025 = 2029.
            addAll(
                List(count * 3) { index ->
                    ChartDatumResponse(
                        dataPointType = "systolic",
                        updatedAtDate =
                            when (granularity) {
                                "weekly", "monthly" -> {
                                    // Days below 10 are zero-padded so the timestamp keeps two
                                    // digits. Index 0 gives day 1, which becomes
                                    // "2025-03-01T00:00:00Z", and index 30 gives day 11, which
                                    // becomes "2025-03-11T00:00:00Z".
                                    val day = (index / 3) + 1
                                    if (day > 9) "2025-03-${day}T00:00:00Z" else "2025-03-0${day}T00:00:00Z"
                                }
                                "yearly" -> {
                                    // The month is padded the same way. Index 3 gives
                                    // "2025-02-01T00:00:00Z", and index 33 gives month 12, which
                                    // becomes "2025-12-01T00:00:00Z".
                                    val month = (index / 3) + 1
                                    if (month > 9) "2025-$month-01T00:00:00Z" else "2025-0$month-01T00:00:00Z"
                                }
                                "5-yearly" -> "${(index / 3) + 2025}-01-01T00:00:00Z"
                                else -> ""
                            },
                        value =
                            if (shouldHaveNullData && (index / 3) % 2 == 0) {
                                // The test uses the period, not the index, so all three points of
                                // an even-numbered period become null together.
                                null
                            } else {
                                ((index % 3 + 1) * 3).toFloat()
                            },
                        unit = "",
                    )
                }
            )
            // The diastolic series reuses the same date logic, so each of its points lines up with
            // the systolic point at the same index.
            addAll(
                List(count * 3) { index ->
                    ChartDatumResponse(
                        dataPointType = "diastolic",
                        updatedAtDate =
                            when (granularity) {
                                "weekly", "monthly" -> {
                                    val day = (index / 3) + 1
                                    if (day > 9) "2025-03-${day}T00:00:00Z" else "2025-03-0${day}T00:00:00Z"
                                }
                                "yearly" -> {
                                    val month = (index / 3) + 1
                                    if (month > 9) "2025-$month-01T00:00:00Z" else "2025-0$month-01T00:00:00Z"
                                }
                                "5-yearly" -> "${(index / 3) + 2025}-01-01T00:00:00Z"
                                else -> ""
                            },
                        value =
                            if (shouldHaveNullData && (index / 3) % 2 == 0) {
                                // Nulls follow the same even-period rule as systolic, so both
                                // series drop out for the same periods.
                                null
                            } else {
                                ((index % 3 + 1) * 3 + 21).toFloat()
                            },
                        unit = "",
                    )
                }
            )
        },
    dataPointTypes = getDataPointTypes(),
)

/**
 * The type values "systolic" and "diastolic" must match the dataPointType strings used in
 * getChartResponse for the data to pair with these definitions. Priority 0 and 1 give the two
 * series distinct ranks, and both series use mmHg for the singular and plural unit names.
 */
private fun getDataPointTypes() =
    listOf(
        ChartDataPointTypeResponse(
            type = "systolic",
            name = "Systolic",
            priority = 0,
            unit =
                ChartDataPointTypeUnitResponse(
                    type = "mmHg",
                    singularName = "mmHg",
                    pluralName = "mmHg",
                ),
        ),
        ChartDataPointTypeResponse(
            type = "diastolic",
            name = "Diastolic",
            priority = 1,
            unit =
                ChartDataPointTypeUnitResponse(
                    type = "mmHg",
                    singularName = "mmHg",
                    pluralName = "mmHg",
                ),
        ),
    )
