/*
 * One radio option: value is its selection key, label and hint are its text, and disabled turns
 * off only this option.
 */
package life.league.home.engine.node.radiogroup

data class MasonryRadioGroupOptionRendererProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val hint: String? = null,
)
