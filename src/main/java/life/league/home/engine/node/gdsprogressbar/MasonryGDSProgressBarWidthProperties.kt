/*
 * Pairs a width mode with an optional numeric value, which defaults to null.
 */
package life.league.home.engine.node.gdsprogressbar

data class MasonryGDSProgressBarWidthProperties(
    val type: MasonryGDSProgressBarWidthType,
    val value: Int? = null,
)
