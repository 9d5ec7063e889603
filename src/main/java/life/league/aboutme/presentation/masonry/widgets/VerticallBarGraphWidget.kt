/*
 * Draws a stacked vertical bar chart scaled from the largest value in any stack through the
 * axis-ticks use case.
 */
package life.league.aboutme.presentation.masonry.widgets

import androidx.compose.runtime.Composable
import life.league.aboutme.configuration.AboutMe
import life.league.aboutme.domain.mapper.toVerticalBarGraphUIItems
import life.league.aboutme.domain.usecases.GetValueAxisTicksUseCase
import life.league.aboutme.presentation.masonry.model.VerticalBarChartWidgetData
import life.league.genesis.commons.compose.component.graph.GenesisVerticalStackBarGraph

@Suppress("MagicNumber")
@Composable
fun VerticalBarGraphWidget(
    verticalBarChartWidgetData: VerticalBarChartWidgetData,
    getValueAxisTicksUseCase: GetValueAxisTicksUseCase = AboutMe.component.getValueAxisTicksUseCase
) {
   // Largest single value across all stacks; max() throws if a bar has no values, while no bars at
   // all gives 0f.
   val maxValue = verticalBarChartWidgetData.items.map {
        it.values.max()
    }.maxOrNull() ?: 0f
    // first becomes the y-axis labels; second is the scale maximum the mapper uses to build the
    // bars.
    val pair = getValueAxisTicksUseCase.invoke(maxValue = maxValue)

    GenesisVerticalStackBarGraph(
        verticalBarsList = verticalBarChartWidgetData.toVerticalBarGraphUIItems(pair.second),
        yAxisLabels = pair.first
    )
}
