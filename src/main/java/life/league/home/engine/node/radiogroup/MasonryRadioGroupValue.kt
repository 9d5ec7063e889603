/*
 * Wraps a radio group's selected value, which counts as empty when it is null or blank.
 */
package life.league.home.engine.node.radiogroup

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue

data class MasonryRadioGroupValue(override val value: String?) : MasonryFormFieldValue {
    override fun isEmpty() = value.isNullOrBlank()
}
