/*
 * Pairs an integer offset with the arrow position that goes with it.
 */
package life.league.genesis.core.component.tooltip.params

internal data class OffsetWithArrow(
    val offset: Int,
    val arrowPosition: GenesisArrowPosition
)
