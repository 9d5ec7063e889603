/*
 * Pairs a chart description with its list of vertical bar items.
 */
package life.league.aboutme.presentation.masonry.model

data class VerticalBarChartWidgetData(
    val description: String,
    val items: List<VerticalBarChartItem>
)
