/*
 * Supplies the default tab colors, mapping a tab's state to color States. The border switches at
 * once between focusedColor and transparent. The icon and text colors share one priority order and
 * a 200 ms tween, so they change in step.
 */
package life.league.genesis.core.component.tabs.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
internal class DefaultGenesisTabColors(
    override val contentColor: Color,
    override val containerColor: Color,
    override val selectedColor: Color,
    override val unselectedColor: Color,
    override val pressedColor: Color,
    override val hoveredColor: Color,
    override val focusedColor: Color,
) : GenesisTabColors {
    /**
     * rememberUpdatedState changes without animation. An unselected tab draws a transparent
     * border.
     */
    @Composable
    override fun borderColor(selected: Boolean): State<Color> = rememberUpdatedState(
        newValue = if (selected) focusedColor else Color.Transparent
    )

    @Composable
    override fun iconColor(
        selected: Boolean,
        pressed: Boolean,
        hovered: Boolean,
    ): State<Color> = animateColorAsState(
        targetValue = when {
            // Press outranks hover, which outranks selection. A selected tab that is being pressed
            // shows pressedColor. A selected tab that is only hovered shows hoveredColor.
            pressed -> pressedColor
            hovered -> hoveredColor
            selected -> selectedColor
            else -> unselectedColor
        },
        animationSpec = tween(durationMillis = 200),
    )

    @Composable
    override fun textColor(
        selected: Boolean,
        pressed: Boolean,
        hovered: Boolean,
    ): State<Color> = animateColorAsState(
        targetValue = when {
            // This order and the timing are the same as in iconColor, so an icon and its label
            // never differ in color mid-animation.
            pressed -> pressedColor
            hovered -> hoveredColor
            selected -> selectedColor
            else -> unselectedColor
        },
        animationSpec = tween(durationMillis = 200),
    )
}
