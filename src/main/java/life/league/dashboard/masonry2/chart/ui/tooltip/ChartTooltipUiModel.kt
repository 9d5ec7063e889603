/*
 * Tooltip content: optional heading, body lines, optional status indicator and a required footer.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

data class ChartTooltipUiModel(
    val headingText: String?,
    val bodyTextBlocks: List<ChartTooltipBodyTextBlock>,
    val indicatorUiModel: ChartTooltipIndicatorUiModel?,
    val footerText: String
)
