/*
 * Holds one bar's labels, optional colour and its float values.
 */
package life.league.aboutme.presentation.masonry.model

data class VerticalBarChartItem(
    val indexLabel: String,
    val indexValue: String,
    val barColor: String?,
    val xAxisLabel: String,
    val values: List<Float>
)
