/*
 * A select option that may carry nested group options; disabled defaults to false.
 */
package life.league.home.engine.node.selectinput

data class MasonrySelectInputOptionRendererProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val options: List<MasonrySelectInputOptionGroupOptionRendererProperties>? = null,
)
