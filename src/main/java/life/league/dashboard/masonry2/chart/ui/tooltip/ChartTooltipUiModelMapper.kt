/*
 * Converts line-graph points and bars into the shared tooltip model, copying the heading, turning
 * each measurement into a body block and any indicator into an indicator model.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.commons.compose.component.graph.model.Bar

internal fun LineGraphMetric.toChartTooltipUiModel(): ChartTooltipUiModel {
    return ChartTooltipUiModel(
        headingText = tooltipHeadingText,
        bodyTextBlocks = measurements.map { ChartTooltipBodyTextBlock(heroText = it.value, subText = it.unit) },
        indicatorUiModel = tooltipIndicator?.let { ChartTooltipIndicatorUiModel(label = it.label, status = it.status) },
        footerText = formattedDate
    )
}

/**
 * Unlike the line-graph mapper, a bar may lack measurements or a top label; these become an empty
 * block list and an empty footer.
 */
fun Bar.toChartTooltipUiModel(): ChartTooltipUiModel {
    return ChartTooltipUiModel(
        headingText = tooltipHeadingText,
        bodyTextBlocks = measurements?.map { ChartTooltipBodyTextBlock(heroText = it.value, subText = it.unit) }.orEmpty(),
        indicatorUiModel = tooltipIndicator?.let { ChartTooltipIndicatorUiModel(label = it.label, status = it.status) },
        footerText = topLabelValue.orEmpty()
    )
}
