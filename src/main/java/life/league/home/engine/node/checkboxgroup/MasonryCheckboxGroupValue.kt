/*
 * Holds a checkbox group's selected strings as a form field value.
 */
package life.league.home.engine.node.checkboxgroup

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue

data class MasonryCheckboxGroupValue(
    override val value: List<String>
) : MasonryFormFieldValue {
    /**
     * True only when nothing is selected.
     */
    override fun isEmpty(): Boolean {
        return value.isEmpty()
    }
}
