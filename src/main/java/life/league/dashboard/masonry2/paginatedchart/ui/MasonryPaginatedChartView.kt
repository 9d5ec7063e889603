/*
 * Renders a paginated chart screen section: when a response is present it stacks pagination
 * controls, a spacer, caller-supplied content and the chart in one top-aligned, start-aligned
 * column. The previous and next callbacks go straight to the switcher and hold no state here, so
 * the caller must supply a new response to change the page shown.
 */
package life.league.dashboard.masonry2.paginatedchart.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.chart.ui.ChartView
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherView
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse
import life.league.genesis.core.TwoAndHalfVerticalSpacer

@Composable
fun MasonryPaginatedChartView(
    response: MasonryPaginatedChartResponse?,
    chartDateParser: ChartDateParser,
    chartDateFormatter: ChartDateFormatter,
    stringProvider: StringProvider,
    chartTopSlots: @Composable ColumnScope.() -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null response renders nothing at all, with no placeholder or empty column, so the modifier
    // is applied only once data exists.
    response?.let { model ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pagination controls
            IntervalSwitcherView(
                props = model.pagination,
                onPreviousClick = onPreviousClick,
                onNextClick = onNextClick
            )

            TwoAndHalfVerticalSpacer()

            // The slot runs inside the Column's ColumnScope, so whatever it emits sits between the
            // spacer and the chart and can use column-only modifiers such as weight or align.
            chartTopSlots()

            // Chart
            ChartView(
                response = model.chart,
                chartDateParser = chartDateParser,
                chartDateFormatter = chartDateFormatter,
                stringProvider = stringProvider
            )
        }
    }
}
