/*
 * Renders MasonryPaginatedChartView in a Compose preview, once for each theme that
 * ThemePreviewProvider supplies, with fixed sample pagination labels and cursors and a seven-point
 * weekly line chart. The chart comes from getChartResponse. The date formatter is pinned to the US
 * locale and UTC. The previous and next page actions are empty lambdas, so paging does nothing in
 * the preview.
 */
package life.league.dashboard.masonry2.paginatedchart.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.chart.data.ChartDataPointTypeResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumIndicatorResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumResponse
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherProps
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Locale
import java.util.TimeZone

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MasonryPaginatedChartPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme
) {
    // LocalContext.current can only be read during composition, so the context is captured here
    // and handed to DefaultStringProvider below.
    val context = LocalContext.current

    GenesisTheme(theme = theme) {
        // The friendly range strings are fixed display text and are not derived from the March
        // chart dates built in getChartResponse.
        MasonryPaginatedChartView(
            masonryPaginatedChartResponse = MasonryPaginatedChartResponse(
                pagination = IntervalSwitcherProps(
                    currentRangeFriendlyStartDate = "Dec 28 - Jan 30, 2025",
                    previousRangeFriendlyStartDate = "Nov 28 - Dec 27, 2024",
                    nextRangeFriendlyStartDate = "Jan 31 - Feb 5, 2025",
                    previousPageCursor = "previousPageCursor",
                    nextPageCursor = "nextPageCursor"
                ),
                chart = getChartResponse()
            ),
            chartDateParser = DefaultChartDateParser(),
            chartDateFormatter = getChartDateFormatter(),
            stringProvider = DefaultStringProvider(context),
            topNodeSlot = { GenesisText("This is a top node slot", Modifier.padding(horizontal = GenesisTheme.spacing.one)) },
            previousPageAction = { },
            nextPageAction = { }
        )
    }
}

/**
 * A fixed locale and zone keep the preview labels the same on every machine, and UTC matches the
 * Z-suffixed sample dates, so each point formats to its own calendar day.
 */
private fun getChartDateFormatter() = DefaultChartDateFormatter(
    locale = Locale.US,
    timeZone = TimeZone.getTimeZone("UTC")
)

// data time in string normalized to UTC
private fun getChartResponse(): ChartResponse {
    // i runs from 1 to 7, so the zero-pad branch always applies and the dates run from
    // 2025-03-01T00:00:00Z to 2025-03-07T00:00:00Z.
    val xAxis = (1..7).map { i ->
        "2025-03-${if (i > 9) i else "0$i"}T00:00:00Z"
    }

    // yAxisMaximum works out to 7 + 1 = 8, one above the largest sample value of 7f.
    return ChartResponse(
        format = "line",
        layout = "weekly",
        name = "Line Chart",
        description = "Line Chart Description",
        yAxisName = "Sleep Duration",
        yAxisMaximum = xAxis.size + 1,
        xAxisName = "Date",
        data = xAxis.mapIndexed { index, date ->
            ChartDatumResponse(
                dataSeriesLabelSystemName = "sleep",
                date = date,
                indicator = ChartDatumIndicatorResponse(
                    indicatorType = "info",
                    indicatorColor = "info"
                ),
                value = when {
                    // Even indices 0, 2, 4 and 6 take 1f here first, so index 6 never reaches the
                    // modulo-3 branch.
                    index % 2 == 0 -> 1f
                    // Only index 3 lands here, giving 7 / 2f = 3.5f, while indices 1 and 5 fall
                    // through to 7f.
                    index % 3 == 0 -> xAxis.size / 2f
                    else -> xAxis.size.toFloat()
                },
                formattedValue = "${index + 1}|minutes;0|seconds",
                accessibilityLabel = "Aggregated Sleep $index"
            )
        },
        dataPointsTypes = listOf(
            ChartDataPointTypeResponse(
                systemName = "sleep",
                name = "Sleep",
                color = 0
            )
        )
    )
}
