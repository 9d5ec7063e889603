/*
 * One bar: a labeled time frame with its stacked values.
 */
package life.league.dashboard.domain.model

data class VerticalStackBarGraphItem(
    val timeFrameLabel: String,
    val timeframe: TimeFrame,
    val values: List<Float>
)
