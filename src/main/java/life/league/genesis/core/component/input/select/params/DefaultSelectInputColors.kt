/*
 * Turns a select input's enabled, focused and hovered flags into Compose color states, drawing on
 * ten colors fixed when the object is built. Each method picks a target color, then either
 * animates toward it with a tween lasting AnimationDuration milliseconds or hands it back through
 * rememberUpdatedState with no animation. Every method is composable and must be called during
 * composition.
 */
package life.league.genesis.core.component.input.select.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.input.select.params.SelectInputDefaults.AnimationDuration

@Immutable
internal class DefaultSelectInputColors(
    private val borderColor: Color,
    private val disabledBorderColor: Color,
    private val backgroundColor: Color,
    private val hoveredBackgroundColor: Color,
    private val disabledBackgroundColor: Color,
    private val loaderColor: Color,
    private val loaderColorDisabled: Color,
    private val focusedBorderColor: Color,
    private val menuItemColor: Color,
    private val disabledMenuItemColor: Color,
) : SelectInputColors {

    @Composable
    override fun borderColor(enabled: Boolean, focused: Boolean): State<Color> {
        // Disabled is checked first, so enabled=false with focused=true still yields
        // disabledBorderColor.
        val targetValue = when {
            !enabled -> disabledBorderColor
            focused -> focusedBorderColor
            else -> borderColor
        }

        // Enabled borders animate between focused and default colors, while a disabled border
        // takes its color at once.
        return if (enabled) {
            animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = AnimationDuration),
            )
        } else {
            rememberUpdatedState(newValue = targetValue)
        }
    }

    @Composable
    override fun backgroundColor(enabled: Boolean, hovered: Boolean): State<Color> {
        // Hover is checked before enabled, so a hovered disabled input gets
        // hoveredBackgroundColor, and the animated branch below handles that case too.
        val targetValue = when {
            hovered -> hoveredBackgroundColor
            enabled -> backgroundColor
            else -> disabledBackgroundColor
        }

        return if (hovered || enabled) {
            animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = AnimationDuration),
            )
        } else {
            rememberUpdatedState(newValue = targetValue)
        }
    }

    /**
     * The group item background ignores state and is always the plain backgroundColor.
     */
    @Composable
    override fun groupItemBackgroundColor() = rememberUpdatedState(newValue = backgroundColor)

    @Composable
    override fun loaderColor(enabled: Boolean) = rememberUpdatedState(
        newValue = if (enabled) loaderColor else loaderColorDisabled,
    )

    @Composable
    override fun menuItemBackgroundColor(hovered: Boolean): State<Color> {
        return animateColorAsState(
            targetValue = if (hovered) hoveredBackgroundColor else backgroundColor,
            animationSpec = tween(durationMillis = AnimationDuration),
        )
    }

    @Composable
    override fun menuItemBorderColor(focused: Boolean): State<Color> {
        // An unfocused menu item fades its border to Color.Transparent rather than to borderColor.
        return animateColorAsState(
            targetValue = if (focused) focusedBorderColor else Color.Transparent,
            animationSpec = tween(durationMillis = AnimationDuration),
        )
    }

    @Composable
    override fun menuItemColor(enabled: Boolean) = rememberUpdatedState(
        newValue = if (enabled) menuItemColor else disabledMenuItemColor,
    )
}
