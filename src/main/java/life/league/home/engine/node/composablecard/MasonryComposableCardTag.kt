/*
 * One tag on a card body; every field is optional and defaults to null.
 */
package life.league.home.engine.node.composablecard

data class MasonryComposableCardTag(
    val label: String? = null,
    val size: String? = null,
    val emphasis: String? = null,
    val category: String? = null,
    val icon: String? = null,
    val iconSource: String? = null,
    val iconTint: String? = null,
)
