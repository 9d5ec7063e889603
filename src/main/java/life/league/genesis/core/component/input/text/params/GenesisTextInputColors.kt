/*
 * Holds one fixed palette for a text input and picks, on each call, the color for the given
 * enabled and read-only flags. Each pick is wrapped in Compose State through rememberUpdatedState,
 * so a caller keeps one State whose value follows the latest choice across recompositions.
 * Disabled wins over read-only, and read-only wins over the normal color.
 * toOutlinedTextFieldColors maps the same palette onto Material 3 outlined text field colors
 * instead.
 */
package life.league.genesis.core.component.input.text.params

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * The constructor is internal and ConsistentCopyVisibility makes the generated copy internal as
 * well, so code outside the module can neither build nor copy a palette.
 */
@Immutable
@ConsistentCopyVisibility
data class GenesisTextInputColors internal constructor(
    private val textColor: Color,
    private val disabledTextColor: Color,
    private val readOnlyTextColor: Color,
    private val placeholderColor: Color,
    private val disabledPlaceholderColor: Color,
    private val backgroundColor: Color,
    private val disabledBackgroundColor: Color,
    private val readOnlyBackgroundColor: Color,
    private val selectionColors: TextSelectionColors,
    private val cursorColor: Color,
    private val addonBorderColor: Color,
    private val disabledAddonBorderColor: Color,
    private val addonBackgroundColor: Color,
    private val disabledAddonBackgroundColor: Color,

    private val focusedBorderColor: Color,
    private val focusedOuterBorderColor: Color,
    private val unfocusedBorderColor: Color,
    private val disabledBorderColor: Color,
) : TextInputColors {

    @Composable
    override fun focusedBorderColor(): State<Color> = rememberUpdatedState(
        newValue = focusedBorderColor
    )

    @Composable
    override fun focusedOuterBorderColor(): State<Color> = rememberUpdatedState(
        newValue = focusedOuterBorderColor
    )

    /**
     * The same when order is used by every two-flag method: with enabled=false and readOnly=true
     * the disabled branch is chosen, because it is checked first.
     */
    @Composable
    override fun unfocusedBorderColor(enabled: Boolean, readOnly: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = when {
                !enabled -> disabledBorderColor
                // The read-only border is read from the current GenesisTheme at composition time
                // rather than from a field, so it follows the theme in scope and not this
                // instance.
                readOnly -> GenesisTheme.colors.input.borderDefault
                else -> unfocusedBorderColor
            }
        )

    @Composable
    override fun textColor(enabled: Boolean, readOnly: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = when {
                !enabled -> disabledTextColor
                readOnly -> readOnlyTextColor
                else -> textColor
            }
        )

    /**
     * The placeholder has no read-only variant; a read-only but enabled input gets the normal
     * placeholderColor.
     */
    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = if (enabled) placeholderColor else disabledPlaceholderColor
        )

    @Composable
    override fun backgroundColor(enabled: Boolean, readOnly: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = when {
                !enabled -> disabledBackgroundColor
                readOnly -> readOnlyBackgroundColor
                else -> backgroundColor
            }
        )

    @Composable
    override fun selectionColors(): State<TextSelectionColors> =
        rememberUpdatedState(
            selectionColors
        )

    @Composable
    override fun cursorColor(): State<Color> =
        rememberUpdatedState(
            cursorColor
        )

    /**
     * Addon colors also ignore read-only and switch on enabled alone.
     */
    @Composable
    override fun addonBorderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = if (enabled) addonBorderColor else disabledAddonBorderColor
        )

    @Composable
    override fun addonBackgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(
            newValue = if (enabled) addonBackgroundColor else disabledAddonBackgroundColor
        )

    /**
     * Focused and unfocused text and container colors share one value here, and the read-only
     * colors have no slot in this mapping. Only the parameters passed below are set, so
     * disabledContainerColor keeps its Material default.
     */
    @Composable
    internal fun toOutlinedTextFieldColors(): TextFieldColors {
        // Error, icon and label colors are passed as Color.Unspecified rather than being given
        // palette values.
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            disabledTextColor = disabledTextColor,
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = backgroundColor,
            cursorColor = cursorColor,
            errorCursorColor = Color.Unspecified,
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            errorBorderColor = Color.Unspecified,
            unfocusedLeadingIconColor = Color.Unspecified,
            disabledLeadingIconColor = Color.Unspecified,
            errorLeadingIconColor = Color.Unspecified,
            unfocusedTrailingIconColor = Color.Unspecified,
            disabledTrailingIconColor = Color.Unspecified,
            errorTrailingIconColor = Color.Unspecified,
            focusedLabelColor = Color.Unspecified,
            unfocusedLabelColor = Color.Unspecified,
            disabledLabelColor = Color.Unspecified,
            errorLabelColor = Color.Unspecified,
            focusedPlaceholderColor = placeholderColor,
            unfocusedPlaceholderColor = placeholderColor,
            disabledPlaceholderColor = disabledPlaceholderColor,
        )
    }
}
