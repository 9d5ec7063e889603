/*
 * Wraps a text input's string as a form field value, so whitespace-only text counts as empty.
 */
package life.league.home.engine.node.textinput

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldValue

data class MasonryTextInputValue(
    override val value: String
) : MasonryFormFieldValue {
    override fun isEmpty(): Boolean {
        return value.isBlank()
    }
}
