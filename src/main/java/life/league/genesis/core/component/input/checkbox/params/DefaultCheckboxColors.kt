/*
 * Turns the checkbox's interaction flags into Compose State colors. Focus-border and text colors
 * are fixed values wrapped with rememberUpdatedState, so they follow new constructor values on
 * recomposition. The background picks a target color from the pressed, hovered and disabled flags
 * and animates to it over CheckboxDefaults.AnimationDuration milliseconds.
 */
package life.league.genesis.core.component.input.checkbox.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

@Immutable
data class DefaultCheckboxColors(
    private val textColor: Color,
    private val hoveredColor: Color,
    private val pressedColor: Color,
    private val neutralColor: Color,
    private val inlineFocusedColor: Color,
    private val rowFocusedColor: Color,
) : CheckboxColors {

    @Composable
    override fun focusedBorderColor(layout: GenesisCheckboxLayout): State<Color> {
        return when (layout) {
            GenesisCheckboxLayout.INLINE -> rememberUpdatedState(inlineFocusedColor)
            GenesisCheckboxLayout.ROW -> rememberUpdatedState(rowFocusedColor)
        }
    }

    /**
     * enabled, hovered and checkboxState are ignored, so the text color is the same in every
     * state.
     */
    @Composable
    override fun textColor(
        enabled: Boolean,
        hovered: Boolean,
        checkboxState: ToggleableState
    ): State<Color> = rememberUpdatedState(textColor)

    @Composable
    override fun backgroundColor(
        pressed: Boolean,
        hovered: Boolean,
        disabled: Boolean
    ): State<Color> {
        // The branch order sets the priority. With pressed=true and hovered=true the result is
        // pressedColor. With disabled=true and pressed=true the result is neutralColor.
        val targetColor = when {
            disabled -> neutralColor
            pressed -> pressedColor
            hovered -> hoveredColor
            else -> neutralColor
        }
        // Each new target starts a tween from the current color, so quick hover and press changes
        // blend instead of jumping.
        return animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = CheckboxDefaults.AnimationDuration)
        )
    }
}
