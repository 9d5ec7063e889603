/*
 * Groups up to two optional CTAs with a position string.
 */
package life.league.home.engine.node.composablecard

data class MasonryComposableCardCTASection(
    val position: String? = null,
    val firstCTA: MasonryComposableCardCTA? = null,
    val secondCTA: MasonryComposableCardCTA? = null
)
