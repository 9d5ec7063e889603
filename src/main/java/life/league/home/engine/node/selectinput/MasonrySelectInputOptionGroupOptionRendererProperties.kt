/*
 * One choice inside an option group; disabled defaults to false.
 */
package life.league.home.engine.node.selectinput

data class MasonrySelectInputOptionGroupOptionRendererProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
)
