/*
 * Pairs a prominent value with its secondary text for one tooltip line.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

data class ChartTooltipBodyTextBlock(
    val heroText: String,
    val subText: String
)
