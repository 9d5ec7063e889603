/*
 * Holds the data a renderer needs to draw a select input form field.
 */
package life.league.home.engine.node.selectinput

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.properties.MasonryEngineFormFieldNodeProperties

/**
 * Defaults leave the field enabled with no placeholder; formFieldProperties may be null.
 */
data class MasonrySelectInputRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonrySelectInputValue,
    val options: List<MasonrySelectInputOptionRendererProperties>,
    val disabled: Boolean = false,
    val placeholder: String? = null,
) : MasonryEngineFormFieldNodeProperties
