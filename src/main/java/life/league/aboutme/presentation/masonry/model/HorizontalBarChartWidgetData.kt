/*
 * Pairs a chart description with its list of horizontal bar items.
 */
package life.league.aboutme.presentation.masonry.model

data class HorizontalBarChartWidgetData(
    val description: String,
    val items: List<HorizontalBarChartItem>
)
