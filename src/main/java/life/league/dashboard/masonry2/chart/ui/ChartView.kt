/*
 * Draws a chart from a ChartResponse. The public ChartView parses the response with the date
 * parser, then builds GraphInfo with the date formatter and string provider, and caches that
 * result for each response. If the response is null, or the conversion returns null, it draws
 * nothing. The private overload puts the graph in a full-width, 410dp-high padded box. It picks a
 * line, bar or range graph from the runtime type of the graph data.
 */
package life.league.dashboard.masonry2.chart.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.chart.data.toChart
import life.league.genesis.commons.compose.component.graph.GenesisBarGraph
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.linegraph.GenesisLineGraph
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraph
import life.league.genesis.commons.compose.component.graph.rangegraph.RangeGraphColors
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.core.theme.GenesisTheme

/**
 * Passed to the bar graph as its maxXSectionWithoutGrouping threshold.
 */
private const val NUM_OF_MONTHS_IN_YEAR = 12

@Composable
internal fun ChartView(
    response: ChartResponse?,
    chartDateParser: ChartDateParser,
    chartDateFormatter: ChartDateFormatter,
    stringProvider: StringProvider,
    modifier: Modifier = Modifier
) {
    // The cache is keyed only on the response. A new parser, formatter or string provider with the
    // same response reuses the old GraphInfo. The elvis return exits the composable, so nothing is
    // drawn when there is no info.
    val info = remember(key1 = response) {
        response
            ?.toChart(chartDateParser = chartDateParser)
            ?.toGraphInfo(
                chartDateFormatter = chartDateFormatter,
                stringProvider = stringProvider
            )
    } ?: return
    ChartView(
        info = info,
        modifier = modifier
    )
}

@Composable
private fun ChartView(
    info: GraphInfo,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(410.dp)
            .padding(horizontal = GenesisTheme.spacing.half)
    ) {
        val data = info.data
        // The branches are tried in order. Data of any other type leaves the box empty.
        when {
            (data is GenesisLineGraphData) -> {
                // The trailing lambda is empty, so the line graph gets no extra content.
                GenesisLineGraph(
                    modifier = Modifier.fillMaxSize(),
                    graphInfo = info,
                ) {}
            }

            (data is GenesisBarGraphData) -> {
                // Bars are copied into a list. The y-axis title is passed as xAxisLabel and the
                // x-axis title as yAxisLabel. The trailing two-argument callback does nothing.
                GenesisBarGraph(
                    bars = data.dataPoints.toList(),
                    xAxisLabel = info.yAxis.title,
                    yAxisLabel = info.xAxis.title,
                    tooltipLabel = data.tooltipTitle,
                    barContentDescription = info.description,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = GenesisTheme.spacing.one),
                    maxXSectionWithoutGrouping = NUM_OF_MONTHS_IN_YEAR,
                ) { _, _ -> }
            }

            (data is GenesisRangeGraphData) -> {
                // The range graph gets a fixed gray grid, and every other color comes from the
                // current Genesis theme.
                GenesisRangeGraph(
                    series = data.dataPoints,
                    scale = info.scale,
                    xAxis = info.xAxis,
                    yAxis = info.yAxis,
                    graphContentDescription = info.description,
                    modifier = Modifier.fillMaxSize(),
                    colors = RangeGraphColors(
                        gridColor = Color.Gray,
                        tooltipIndicatorColor = GenesisTheme.colors.decorative.brandPrimaryDark,
                        tooltipBackgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
                        tooltipBorderColor = GenesisTheme.colors.decorative.brandPrimaryDark,
                        titleColor = GenesisTheme.colors.onSurface.textPrimary,
                        labelColor = GenesisTheme.colors.onSurface.borderSubdued,
                    )
                )
            }
        }
    }
}
