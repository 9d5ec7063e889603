/*
 * One horizontal bar, with its label, numeric value, display text and optional color.
 */
package life.league.aboutme.presentation.masonry.model

data class HorizontalBarChartItem(
    val label: String,
    val barColor: String?,
    val displayValue: String,
    val value: Float,
)
