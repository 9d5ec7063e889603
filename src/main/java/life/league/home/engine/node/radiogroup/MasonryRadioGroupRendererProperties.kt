/*
 * Holds a radio group's form-field settings, current selection and options. Layout defaults to
 * null and disabled defaults to false, so callers may omit both.
 */
package life.league.home.engine.node.radiogroup

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.properties.MasonryEngineFormFieldNodeProperties

data class MasonryRadioGroupRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryRadioGroupValue,
    val layout: String? = null,
    val options: List<MasonryRadioGroupOptionRendererProperties>,
    val disabled: Boolean = false
) : MasonryEngineFormFieldNodeProperties
