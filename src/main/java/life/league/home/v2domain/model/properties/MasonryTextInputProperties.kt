/*
 * Models a text input node's properties and turns them into the forms the renderer and form
 * payload use. MasonryTextInputProperties holds form-field settings, the current value and display
 * options with defaults. One extension copies every field one-to-one into the renderer type, and
 * another reduces an input value to its plain string.
 */
package life.league.home.v2domain.model.properties

import life.league.home.engine.node.textinput.MasonryInputSideContent
import life.league.home.engine.node.textinput.MasonryTextInputDateInfo
import life.league.home.engine.node.textinput.MasonryTextInputRendererProperties
import life.league.home.engine.node.textinput.MasonryTextInputValue
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties

/**
 * Only formFieldValue must be supplied; the defaults give a single-line, editable, enabled,
 * non-clearable input with no placeholder, date info, side content or addons.
 */
data class MasonryTextInputProperties(
    override val formFieldProperties: MasonryFormFieldProperties? = null,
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
    val trailingAddon: MasonryInputSideContent? = null,
) : MasonryFormFieldNodeProperties

/**
 * Reduces the input value to its value string, the form in which it goes into the form payload.
 */
fun MasonryTextInputValue.toFormFieldPayloadValue(): String =
    value

/**
 * Copies each property by name with no change, so a field added to either class must also be
 * mapped here or it will not reach the renderer.
 */
fun MasonryTextInputProperties.toNodeRendererProperties(): MasonryTextInputRendererProperties =
    MasonryTextInputRendererProperties(
        formFieldProperties = formFieldProperties,
        formFieldValue = formFieldValue,
        placeholder = placeholder,
        readOnly = readOnly,
        disabled = disabled,
        fillWidth = fillWidth,
        maxLines = maxLines,
        clearable = clearable,
        autocomplete = autocomplete,
        dateInfo = dateInfo,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        leadingAddon = leadingAddon,
        trailingAddon = trailingAddon,
    )
