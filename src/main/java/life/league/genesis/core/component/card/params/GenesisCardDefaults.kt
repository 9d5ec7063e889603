/*
 * Supplies the card's default colors, sizes and press animation, all read from GenesisTheme during
 * composition. colors() builds the GenesisCardColors that the card reads its colors from. Its
 * border animation shares DEFAULT_ANIMATION_DURATION_MILLIS with the press scale, so both
 * transitions run for the same length. The Dp properties have composable getters, so each read
 * goes back to the current theme rather than a stored value.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

@Immutable
internal object GenesisCardDefaults {
    /** Default duration for animations in milliseconds. */
    const val DEFAULT_ANIMATION_DURATION_MILLIS = 200

    /**
     * Scale applied while pressed: a card 200 dp wide animates down to 190 dp.
     */
    private const val PRESSED_SCALE_FACTOR = 0.95f

    /**
     * Each parameter defaults to a theme color, so callers override only the colors they need.
     */
    @Composable
    internal fun colors(
        primary: Color = GenesisTheme.colors.surface.cardPrimary,
        secondary: Color = GenesisTheme.colors.surface.cardSecondary,
        defaultBorder: Color = GenesisTheme.colors.onSurface.borderCard,
        hoveredBorder: Color = GenesisTheme.colors.interactive.actionPrimary,
        focusOutline: Color = GenesisTheme.colors.interactive.focusOuter,
    ): GenesisCardColors {
        return GenesisCardColors(
            primary = primary,
            secondary = secondary,
            defaultBorder = defaultBorder,
            hoveredBorder = hoveredBorder,
            focusOutline = focusOutline,
        )
    }

    val DismissibleButtonMinMediaHeight: Dp
        @Composable
        @JvmName("getDismissibleButtonMinMediaHeight")
        get() = GenesisTheme.spacing.four

    val focusOutlineOffset: Dp
        @Composable
        @JvmName("getFocusOutlineOffset")
        get() = GenesisTheme.border.width.outerFocus

    val focusOutlineWidth: Dp
        /**
         * The outline is as wide as the theme's thick and thin border widths added together.
         */
        @Composable
        @JvmName("getFocusOutlineWidth")
        get() = GenesisTheme.border.width.thick + GenesisTheme.border.width.thin

    val borderWidth: Dp
        @Composable
        @JvmName("getBorderWidth")
        get() = GenesisTheme.border.width.card

    val cardRadius: Dp
        @Composable
        @JvmName("getCardRadius")
        get() = GenesisTheme.border.radius.card

    val elevation: Dp
        @Composable
        @JvmName("getElevation")
        get() = GenesisTheme.shadows.card

    @Composable
    internal fun animatedPressScale(pressed: Boolean): State<Float> {
        // Releasing the press sets the target back to 1f, so the card animates to full size over
        // the same 200 ms.
        val scale = if (pressed) PRESSED_SCALE_FACTOR else 1f

        return animateFloatAsState(
            targetValue = scale,
            animationSpec = tween(durationMillis = DEFAULT_ANIMATION_DURATION_MILLIS),
            label = "ElevationAnimation",
        )
    }
}
