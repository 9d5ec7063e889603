/*
 * Carries the data needed to render a checkbox group form field, including its selected values and
 * options.
 */
package life.league.home.engine.node.checkboxgroup

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.properties.MasonryEngineFormFieldNodeProperties

/**
 * Layout defaults to null and disabled to false when omitted.
 */
data class MasonryCheckboxGroupRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryCheckboxGroupValue,
    val layout: String? = null,
    val options: List<MasonryCheckboxGroupOptionRendererProperties>,
    val disabled: Boolean = false
) : MasonryEngineFormFieldNodeProperties
