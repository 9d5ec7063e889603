/*
 * Describes one checkbox option; checking an exclusive option clears the others, and checking a
 * regular option clears the exclusive ones.
 */
package life.league.home.engine.node.checkboxgroup

data class MasonryCheckboxGroupOptionRendererProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val hint: String? = null,
    val exclusive: Boolean = false
)
