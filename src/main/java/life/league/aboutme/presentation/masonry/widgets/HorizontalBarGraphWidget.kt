/*
 * Draws a horizontal bar chart: each item becomes one bar with its label, display value as
 * sub-label, numeric value and optional color. The largest item value goes to the axis-ticks use
 * case, whose pair gives the axis labels (first) and the graph's maximum value (second).
 */
package life.league.aboutme.presentation.masonry.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.aboutme.configuration.AboutMe
import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase
import life.league.aboutme.presentation.masonry.model.HorizontalBarChartWidgetData
import life.league.genesis.commons.compose.component.graph.GenesisHorizontalBarGraph
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar

@Suppress("MagicNumber")
@Composable
fun HorizontalBarGraphWidget(
    horizontalBarChartWidgetData: HorizontalBarChartWidgetData,
    getValueAxisTicksUseCase: GetValueAxisTicksUseCase = AboutMe.component.getValueAxisTicksUseCase
) {
    // Needs at least one item, since maxOf throws on an empty list.
    val max = horizontalBarChartWidgetData.items.maxOf { it.value }
    val horizontalBarGraphItems = horizontalBarChartWidgetData.items.map { item ->
        HorizontalBar(
            label = item.label,
            subLabel = item.displayValue,
            value = item.value,
            barColor = item.barColor?.let {
                // parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException
                // on an unrecognised color, so a bad barColor fails here.
                Color(
                    android.graphics.Color.parseColor(it)
                )
            },
        )
    }
    GenesisHorizontalBarGraph(
        bars = horizontalBarGraphItems,
        xAxisLabels = getValueAxisTicksUseCase.invoke(max).first,
        maxValue = getValueAxisTicksUseCase.invoke(max).second
    )
}
