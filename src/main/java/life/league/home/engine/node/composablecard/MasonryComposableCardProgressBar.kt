/*
 * Holds the fill percentage, value labels, indicator position, fill name and accessibility label
 * for a card's progress bar.
 */
package life.league.home.engine.node.composablecard

data class MasonryComposableCardProgressBar(
    val fillProgressPercentage: Int = 0,
    val leadingValue: String? = null,
    val trailingValue: String? = null,
    val valueIndicatorPosition: String? = null,
    val fill: String? = null,
    val accessibilityLabel: String? = null
)
