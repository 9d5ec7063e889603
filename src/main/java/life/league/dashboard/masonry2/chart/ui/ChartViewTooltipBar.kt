/*
 * Renders a bar's tooltip from its converted tooltip UI model, and shows nothing when the bar has
 * no value.
 */
package life.league.dashboard.masonry2.chart.ui

import androidx.compose.runtime.Composable
import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipView
import life.league.dashboard.masonry2.chart.ui.tooltip.toChartTooltipUiModel
import life.league.genesis.commons.compose.component.graph.model.Bar

@Composable
fun ChartViewTooltipBar(bar: Bar, onHeightChanged: (Float) -> Unit) {
    if (bar.value != null) {
        // The caller's callback is passed as the tooltip's width-change parameter.
        ChartTooltipView(bar.toChartTooltipUiModel(), onWidthChanged = onHeightChanged)
    }
}
