/*
 * Wraps the chosen select input value.
 */
package life.league.home.engine.node.selectinput

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue

data class MasonrySelectInputValue(override val value: String?) : MasonryFormFieldValue {
    /**
     * Null, empty or whitespace-only counts as empty.
     */
    override fun isEmpty(): Boolean = value.isNullOrBlank()
}
