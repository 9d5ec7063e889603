/*
 * colors builds a DefaultRadioButtonColors from theme defaults, and that class answers the two
 * RadioButtonColors queries. The background is picked from the pressed and hovered flags and
 * animates toward each new pick. The focus border is picked from the layout and switches at once.
 */
package life.league.genesis.core.component.input.radio.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * Default colours of the radio button container, read from the current theme like the checkbox
 * container's (CheckboxDefaults).
 */
@Immutable
object RadioButtonDefaults {

    /**
     * Nothing is remembered here, so each call builds a new instance, but as a data class equal
     * colour sets compare equal. The neutral default is the pressed colour at alpha 0, so the
     * resting background is transparent.
     */
    @Composable
    fun colors(
        hoveredColor: Color = GenesisTheme.colors.input.backgroundHovered,
        pressedColor: Color = GenesisTheme.colors.input.backgroundPressed,
        neutralColor: Color = GenesisTheme.colors.input.backgroundPressed.copy(alpha = 0f),
        inlineFocusedColor: Color = GenesisTheme.colors.interactive.focusOuter,
        rowFocusedColor: Color = GenesisTheme.colors.interactive.focusInner,
    ): RadioButtonColors = DefaultRadioButtonColors(
        hoveredColor = hoveredColor,
        pressedColor = pressedColor,
        neutralColor = neutralColor,
        inlineFocusedColor = inlineFocusedColor,
        rowFocusedColor = rowFocusedColor,
    )

    /** In milliseconds, the length of every background change. */
    const val AnimationDuration: Int = 200
}

private data class DefaultRadioButtonColors(
    private val hoveredColor: Color,
    private val pressedColor: Color,
    private val neutralColor: Color,
    private val inlineFocusedColor: Color,
    private val rowFocusedColor: Color,
) : RadioButtonColors {

    /**
     * animateColorAsState returns a State that moves from the last target to the new one over a
     * tween of AnimationDuration milliseconds instead of jumping.
     */
    @Composable
    override fun backgroundColor(pressed: Boolean, hovered: Boolean): State<Color> =
        animateColorAsState(
            targetValue = when {
                // Pressed is checked first, so pressed and hovered together give pressedColor, and
                // neither flag gives the transparent neutralColor.
                pressed -> pressedColor
                hovered -> hoveredColor
                else -> neutralColor
            },
            animationSpec = tween(durationMillis = RadioButtonDefaults.AnimationDuration),
        )

    /**
     * rememberUpdatedState keeps one State object across recompositions and only swaps its value,
     * with no animation.
     */
    @Composable
    override fun focusedBorderColor(layout: GenesisRadioButtonLayout): State<Color> =
        rememberUpdatedState(
            when (layout) {
                // This when is an expression, so it must cover every layout value; a new layout
                // value will not compile until it is mapped here.
                GenesisRadioButtonLayout.Inline -> inlineFocusedColor
                GenesisRadioButtonLayout.Row -> rowFocusedColor
            }
        )
}
