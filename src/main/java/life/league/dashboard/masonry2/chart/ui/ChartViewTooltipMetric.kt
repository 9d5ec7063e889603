/*
 * Renders a line graph metric's tooltip from its converted tooltip UI model, and shows nothing
 * when the metric has no value.
 */
package life.league.dashboard.masonry2.chart.ui

import androidx.compose.runtime.Composable
import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipView
import life.league.dashboard.masonry2.chart.ui.tooltip.toChartTooltipUiModel
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

@Composable
internal fun ChartViewTooltipMetric(lineGraphMetric: LineGraphMetric) {
    if (lineGraphMetric.value != null) {
        // No size-change callback is passed here, so ChartTooltipView's default for that parameter
        // is used.
        ChartTooltipView(lineGraphMetric.toChartTooltipUiModel())
    }
}
