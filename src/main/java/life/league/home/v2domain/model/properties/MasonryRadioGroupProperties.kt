/*
 * Holds the domain data for a radio group form node: its form field settings, current value,
 * optional layout, list of options and a disabled flag.
 */
package life.league.home.v2domain.model.properties

import life.league.home.engine.node.radiogroup.MasonryRadioGroupValue
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties

data class MasonryRadioGroupProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryRadioGroupValue,
    val layout: String? = null,
    val options: List<MasonryRadioGroupOptionProperties>,
    val disabled: Boolean = false,
) : MasonryFormFieldNodeProperties
