/*
 * Supplies the default checkbox palette. colors() takes each color from GenesisTheme unless the
 * caller passes one, and wraps the set in a DefaultCheckboxColors; AnimationDuration sets how long
 * that class's background color changes take.
 */
package life.league.genesis.core.component.input.checkbox.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Immutable
object CheckboxDefaults {

    /**
     * This is Composable because the defaults read GenesisTheme.colors. neutralColor defaults to
     * the pressed color at alpha 0, so the resting background is fully transparent.
     */
    @Composable
    fun colors(
        textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        hoveredColor: Color = GenesisTheme.colors.input.backgroundHovered,
        pressedColor: Color = GenesisTheme.colors.input.backgroundPressed,
        neutralColor: Color = GenesisTheme.colors.input.backgroundPressed.copy(alpha = 0f),
        inlineFocusedColor: Color = GenesisTheme.colors.interactive.focusOuter,
        rowFocusedColor: Color = GenesisTheme.colors.interactive.focusInner
    ): CheckboxColors {
        return DefaultCheckboxColors(
            textColor = textColor,
            hoveredColor = hoveredColor,
            pressedColor = pressedColor,
            neutralColor = neutralColor,
            inlineFocusedColor = inlineFocusedColor,
            rowFocusedColor = rowFocusedColor,
        )
    }

    /**
     * Milliseconds, used as the tween length in DefaultCheckboxColors.backgroundColor.
     */
    const val AnimationDuration: Int = 200

}
