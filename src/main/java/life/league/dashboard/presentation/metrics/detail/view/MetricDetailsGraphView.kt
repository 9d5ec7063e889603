/*
 * Renders a metric's detail graph in Compose: an optional average summary sits above a
 * fixed-height box that holds one of three graph renderers. MetricDetailsGraphView is the public
 * entry point and picks LineGraphView, RangeGraphView or BarGraphView from graphType. The bar and
 * range renderers cast graphInfo.data to the data class for their type, so graphType and the data
 * class must agree. The three preview functions only apply a GenesisTheme with empty content.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import colors.textReversedColor
import life.league.dashboard.R
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.genesis.commons.compose.component.graph.GenesisBarGraph
import life.league.genesis.commons.compose.component.graph.common.components.GenesisAverageView
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight
import life.league.genesis.commons.compose.component.graph.linegraph.GenesisLineGraph
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraph
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun BarGraphView(
    info: MetricGraphInfo,
    modifier: Modifier = Modifier
) {
    // The wrapper's inner graphInfo holds the axes, description and data; the outer
    // MetricGraphInfo adds the graph type, average and highlight text.
    val graphInfo = info.graphInfo
    // The cast throws ClassCastException unless data is GenesisBarGraphData, which is why this
    // renderer is reached only from the BAR branch.
    val barGraphData: GenesisBarGraphData = graphInfo.data as GenesisBarGraphData

    // The arguments are positional, so their order matters: a list copy of the points, the
    // description, the modifier, then the y-axis title before the x-axis title, then the tooltip
    // title.
    GenesisBarGraph(
        barGraphData.dataPoints.toList(),
        graphInfo.description,
        modifier
            .fillMaxWidth()
            .padding(end = GenesisTheme.spacing.one),
        graphInfo.yAxis.title,
        graphInfo.xAxis.title,
        barGraphData.tooltipTitle
    )
}

@Composable
private fun LineGraphView(
    info: MetricGraphInfo,
    modifier: Modifier = Modifier
) {
    // The whole inner graph info goes through unchanged, the trailing lambda is empty, and the
    // graph fills the box it is placed in.
    GenesisLineGraph(info.graphInfo, modifier.fillMaxSize()) { }
}

@Composable
fun MetricDetailsGraphView(graphInfo: MetricGraphInfo) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no average items the summary row is dropped, and the graph box moves up to the top
        // of the column.
        if (graphInfo.average.items.isNotEmpty()) {
            GenesisAverageView(
                graphInfo.average,
                Modifier
                    .padding(start = GenesisTheme.spacing.one, top = GenesisTheme.spacing.one)
                    .testTag("metric details average view"),
                if (graphInfo.graphType != GraphType.RANGE) stringResource(R.string.dashboard_average) else null
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(410.dp)
                .padding(horizontal = GenesisTheme.spacing.half)
                .testTag("metric details graph view"),
            contentAlignment = Alignment.TopStart
        ) {
            // Each graph type maps to exactly one renderer, and that renderer decides which
            // concrete data class it expects.
            when (graphInfo.graphType) {
                GraphType.LINE -> LineGraphView(graphInfo)
                GraphType.RANGE -> RangeGraphView(graphInfo)
                GraphType.BAR -> BarGraphView(graphInfo)
            }
        }
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun PreviewMetricDetailsBarGraph(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The content lambda is empty, so each preview shows only the themed surface and no graph.
    GenesisTheme(theme) { }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun PreviewMetricDetailsLineGraph(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) { }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun PreviewMetricDetailsRangeGraph(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) { }
}

@Composable
private fun RangeGraphView(
    info: MetricGraphInfo,
    modifier: Modifier = Modifier
) {
    val graphInfo = info.graphInfo
    // Like the bar renderer, this cast requires GenesisRangeGraphData and holds only because the
    // call comes from the RANGE branch.
    val rangeGraphData: GenesisRangeGraphData = graphInfo.data as GenesisRangeGraphData

    // Highlight is only shown when the metric provides a highlight text
    val highlight = info.graphHighlightText?.let { mark ->
        GraphHighlight(
            mark,
            GenesisTheme.typography.overline,
            GenesisTheme.textReversedColor(),
            GenesisTheme.colors.decorative.brandPrimaryDark,
            GenesisTheme.colors.decorative.brandPrimaryDark
        )
    }

    // The scale and both full axis objects are passed, not just their titles, and highlight stays
    // null when there is no highlight text.
    GenesisRangeGraph(
        rangeGraphData.dataPoints,
        graphInfo.scale,
        graphInfo.xAxis,
        graphInfo.yAxis,
        graphInfo.description,
        modifier.fillMaxSize(),
        highlight
    )
}
