/*
 * Holds a fixed set of text-field colours and picks among them. Each composable accessor wraps its
 * pick in rememberUpdatedState, so a reader of the returned State sees the new colour once the
 * enabled, error or focus inputs change on recomposition. Where several inputs compete, disabled
 * outranks error, and error outranks focus. copy changes only the enabled background and keeps
 * every other colour.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * The colours of the Genesis text field, the dropdowns and their decorations, in the order that
 * genesisTextFieldColors() passes them. The state functions pick the colour for the field's
 * enabled, error and focus state.
 */
@Immutable
class GenesisTextFieldColors(
    val textColor: Color,
    val disabledTextColor: Color,
    val cursorColor: Color,
    val handleColor: Color,
    val handleBackgroundColor: Color,
    val errorCursorColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color,
    val errorIndicatorColor: Color,
    val disabledIndicatorColor: Color,
    val leadingIconColor: Color,
    val disabledLeadingIconColor: Color,
    val errorLeadingIconColor: Color,
    val trailingIconColor: Color,
    val disabledTrailingIconColor: Color,
    val errorTrailingIconColor: Color,
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val focusedLabelColor: Color,
    val unfocusedLabelColor: Color,
    val disabledLabelColor: Color,
    val errorLabelColor: Color,
    val placeholderColor: Color,
    val disabledPlaceholderColor: Color,
) {
    /** These colours with [secondaryBackground] as the field's background (the message input's call form). */
    fun copy(secondaryBackground: Color = backgroundColor): GenesisTextFieldColors = GenesisTextFieldColors(
        textColor, disabledTextColor, cursorColor, handleColor, handleBackgroundColor, errorCursorColor,
        focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor,
        leadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, trailingIconColor,
        disabledTrailingIconColor, errorTrailingIconColor, secondaryBackground, disabledBackgroundColor,
        focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor,
        disabledPlaceholderColor,
    )

    /**
     * Only the enabled flag decides this colour; error and focus are ignored, so enabled=false
     * always yields disabledBackgroundColor.
     */
    @Composable
    fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) backgroundColor else disabledBackgroundColor)

    /**
     * As with the background, only the enabled flag matters: enabled=true yields placeholderColor.
     */
    @Composable
    fun placeholderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) placeholderColor else disabledPlaceholderColor)

    /**
     * The checks run in order, so the first state that applies wins.
     */
    @Composable
    fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> = rememberUpdatedState(
        when {
            // A disabled field shows the disabled colour even in error: enabled=false with
            // isError=true gives disabledTrailingIconColor.
            !enabled -> disabledTrailingIconColor
            isError -> errorTrailingIconColor
            else -> trailingIconColor
        }
    )

    /**
     * Focus is a third input here, read from the interaction source rather than passed in as a
     * flag.
     */
    @Composable
    fun indicatorColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        // Subscribes to focus interactions, so gaining or losing focus recomposes the caller and
        // re-runs the choice below.
        val focused by interactionSource.collectIsFocusedAsState()
        // Returns the same State object across recompositions and only updates its value.
        return rememberUpdatedState(
            when {
                !enabled -> disabledIndicatorColor
                // Error outranks focus: a focused field with isError=true gets
                // errorIndicatorColor, not focusedIndicatorColor.
                isError -> errorIndicatorColor
                focused -> focusedIndicatorColor
                else -> unfocusedIndicatorColor
            }
        )
    }
}
