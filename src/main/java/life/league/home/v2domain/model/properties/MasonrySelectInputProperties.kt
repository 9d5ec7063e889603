/*
 * Holds the domain-side setup of a select-input form field: its form-field properties and current
 * value, the ordered option list, a disabled flag that is off by default, and an optional
 * placeholder.
 */
package life.league.home.v2domain.model.properties

import life.league.home.engine.node.selectinput.MasonrySelectInputValue
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties

data class MasonrySelectInputProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonrySelectInputValue,
    val options: List<MasonrySelectInputOptionProperties>,
    val disabled: Boolean = false,
    val placeholder: String? = null
) : MasonryFormFieldNodeProperties
