/*
 * Carries what a text input needs to render: the form field properties and text value required by
 * the engine's form field interface, plus display options.
 */
package life.league.home.engine.node.textinput

import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties
import life.league.masonry.ux.engine.node.properties.MasonryEngineFormFieldNodeProperties

/**
 * Every display option has a default, so a bare instance is an enabled, editable, single-line,
 * non-clearable field with no placeholder, date limits or side content.
 */
data class MasonryTextInputRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonryTextInputValue,

    val placeholder: String? = null,
    val readOnly: Boolean = false,
    val disabled: Boolean = false,
    val fillWidth: Boolean = false,
    val maxLines: Int = 1,
    val clearable: Boolean = false,
    val autocomplete: String? = null,
    val dateInfo: MasonryTextInputDateInfo? = null,

    val leadingContent: MasonryInputSideContent? = null,
    val trailingContent: MasonryInputSideContent? = null,
    val leadingAddon: MasonryInputSideContent? = null,
    val trailingAddon: MasonryInputSideContent? = null
): MasonryEngineFormFieldNodeProperties
