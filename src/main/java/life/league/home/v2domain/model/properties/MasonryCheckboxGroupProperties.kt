package life.league.home.v2domain.model.properties

import life.league.home.engine.node.checkboxgroup.MasonryCheckboxGroupValue
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties

/**
 * The domain representation of a CheckboxGroup node.
 * Some of the fields hold a default value.
 */
data class MasonryCheckboxGroupProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryCheckboxGroupValue,
    val layout: String? = null,
    val options: List<MasonryCheckboxGroupOptionProperties>,
    val disabled: Boolean = false,
) : MasonryFormFieldNodeProperties
