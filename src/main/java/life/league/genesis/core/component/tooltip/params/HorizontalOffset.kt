/*
 * Pairs an integer offset with the horizontal position chosen alongside it.
 */
package life.league.genesis.core.component.tooltip.params

internal data class HorizontalOffset(
    val offset: Int,
    val horizontalPosition: HorizontalPosition
)
