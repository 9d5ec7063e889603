package life.league.genesis.core.component.card.elevated.params

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/** Contains the default values used by the card. */
@Immutable
object GenesisCardDefaults {
    /**
     * Pressed alpha is used only when the border width is exactly 0.dp.
     */
    private const val BorderAlphaOnPressed = 0.25f

    /**
     * Duration in milliseconds, shared by the border color and elevation animations.
     */
    const val AnimationDuration = 200

    /** Represents default colors used by the card. */
    @Composable
    fun colors(
        primary: Color = GenesisCardColor.Primary.toColor(),
        secondary: Color = GenesisCardColor.Secondary.toColor(),
        highlight: Color = GenesisCardColor.HighLight.toColor(),
        defaultBorderColor: Color = GenesisTheme.colors.onSurface.borderCard,
        hoveredBorderColor: Color = GenesisTheme.colors.interactive.actionPrimary,
        focusedBorderColor: Color = GenesisTheme.colors.interactive.focusOuter,
    ): GenesisCardColors = GenesisCardColors(
        primary = primary,
        secondary = secondary,
        highlight = highlight,
        defaultBorderColor = defaultBorderColor,
        hoveredBorderColor = hoveredBorderColor,
        focusedBorderColor = focusedBorderColor,
    )

    /** Represents default elevation used by the card. */
    @Composable
    internal fun elevation(
        isFlat: Boolean,
        elevation: Dp,
    ): State<Dp> {
        // isFlat overrides any given elevation, so toggling it animates the shadow down to 0.dp
        // and back.
        val realElevation = if (isFlat) 0.dp else elevation
        return animateDpAsState(
            targetValue = realElevation,
            animationSpec = tween(durationMillis = AnimationDuration),
            label = "ElevationAnimation",
        )
    }

    /** Represents a default border width for the card. */
    internal val borderWidth
        @Composable
        @JvmName("getBorderWidth")
        get() = GenesisTheme.border.width.card

    /** Represents a default border radius for the card. */
    internal val cardRadius
        @Composable
        @JvmName("getCardRadius")
        get() = GenesisTheme.border.radius.card

    /** Represents a default border width when the card is in a focused state. */
    internal val focusedBorderWidth
        /**
         * The focused border is the sum of the thin and thick theme widths.
         */
        @Composable
        @JvmName("getFocusedBorderWidth")
        get() = GenesisTheme.border.width.thin + GenesisTheme.border.width.thick

    /** Calculates an alpha value of default border based on border width. */
    internal fun borderAlphaOnPressed(width: Dp): Float =
        when (width) {
            // This is an exact Dp comparison. Only a width of exactly 0.dp gets 0.25, and any
            // other width, however small, gets 1 and keeps the pressed border fully opaque.
            0.dp -> BorderAlphaOnPressed
            else -> 1f
        }
}
