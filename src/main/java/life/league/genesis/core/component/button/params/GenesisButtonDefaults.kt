/*
 * Supplies the default colors and focus-border width for Genesis buttons, reading every default
 * from GenesisTheme during composition. colors() bundles three priority sets with shared disabled,
 * destructive and focus colors into one GenesisButtonColors. The three priority sets come from
 * primaryColors, secondaryColors and tertiaryColors. Each parameter can be overridden on its own.
 * Because the defaults read the theme, every member except AnimationDuration must be used from a
 * composable.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

@Immutable
object GenesisButtonDefaults {
    /**
     * Being a const, this is the only member that can be read outside composition.
     */
    const val AnimationDuration = 200

    /**
     * Defaults are evaluated at the call, so a caller who overrides only primary still gets
     * secondary and tertiary from the current theme. The disabled, destructive and focus colors
     * sit beside the three priority sets rather than inside them.
     */
    @Composable
    fun colors(
        primary: GenesisButtonPriorityColors = primaryColors(),
        secondary: GenesisButtonPriorityColors = secondaryColors(),
        tertiary: GenesisButtonPriorityColors = tertiaryColors(),
        disabledContainerColor: Color = GenesisTheme.colors.interactive.backgroundDisable,
        disabledContentColor: Color = GenesisTheme.colors.onSurface.textReversed,
        destructiveContainerColor: Color = GenesisTheme.colors.primary.backgroundCriticalDefault,
        destructiveHoveredContainerColor: Color = GenesisTheme.colors.primary.backgroundCriticalHovered,
        destructivePressedContainerColor: Color = GenesisTheme.colors.primary.backgroundCriticalPressed,
        focusedBorderColor: Color = GenesisTheme.colors.interactive.focusOuter,
    ) = GenesisButtonColors(
        primary = primary,
        secondary = secondary,
        tertiary = tertiary,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        destructiveContainerColor = destructiveContainerColor,
        destructiveHoveredContainerColor = destructiveHoveredContainerColor,
        destructivePressedContainerColor = destructivePressedContainerColor,
        focusedBorderColor = focusedBorderColor,
    )

    /**
     * The composable getter recomputes on each read, so it follows theme changes. Its value is the
     * theme's thick width plus its thin width; for example, widths of 2.dp and 1.dp would give
     * 3.dp.
     */
    val FocusedBorderWidth: Dp
        @Composable
        get() = GenesisTheme.border.width.run { thick + thin }

    /**
     * Primary uses the same text color for the default, hovered and pressed states and changes
     * only the container. Its border is the default background copied with alpha 0, which keeps
     * the color but makes it fully transparent.
     */
    @Composable
    fun primaryColors(
        containerColor: Color = GenesisTheme.colors.primary.backgroundDefault,
        hoveredContainerColor: Color = GenesisTheme.colors.primary.backgroundHovered,
        pressedContainerColor: Color = GenesisTheme.colors.primary.backgroundPressed,
        contentColor: Color = GenesisTheme.colors.primary.textDefault,
        hoveredContentColor: Color = GenesisTheme.colors.primary.textDefault,
        pressedContentColor: Color = GenesisTheme.colors.primary.textDefault,
        borderColor: Color = GenesisTheme.colors.primary.backgroundDefault.copy(alpha = 0f),
    ) = GenesisButtonPriorityColors(
        containerColor = containerColor,
        hoveredContainerColor = hoveredContainerColor,
        pressedContainerColor = pressedContainerColor,
        contentColor = contentColor,
        hoveredContentColor = hoveredContentColor,
        pressedContentColor = pressedContentColor,
        borderColor = borderColor,
    )

    /**
     * Unlike primary, the resting container is transparent (an alpha-0 copy of the default
     * background), and a visible border comes from borderDefault. Hovered and pressed content both
     * use textHovered.
     */
    @Composable
    fun secondaryColors(
        containerColor: Color = GenesisTheme.colors.secondary.backgroundDefault.copy(alpha = 0f),
        hoveredContainerColor: Color = GenesisTheme.colors.secondary.backgroundHovered,
        pressedContainerColor: Color = GenesisTheme.colors.secondary.backgroundPressed,
        contentColor: Color = GenesisTheme.colors.secondary.textDefault,
        hoveredContentColor: Color = GenesisTheme.colors.secondary.textHovered,
        pressedContentColor: Color = GenesisTheme.colors.secondary.textHovered,
        borderColor: Color = GenesisTheme.colors.secondary.borderDefault,
    ) = GenesisButtonPriorityColors(
        containerColor = containerColor,
        hoveredContainerColor = hoveredContainerColor,
        pressedContainerColor = pressedContainerColor,
        contentColor = contentColor,
        hoveredContentColor = hoveredContentColor,
        pressedContentColor = pressedContentColor,
        borderColor = borderColor,
    )

    /**
     * The same layout as secondaryColors, read from the tertiary palette instead.
     */
    @Composable
    fun tertiaryColors(
        containerColor: Color = GenesisTheme.colors.tertiary.backgroundDefault.copy(alpha = 0f),
        hoveredContainerColor: Color = GenesisTheme.colors.tertiary.backgroundHovered,
        pressedContainerColor: Color = GenesisTheme.colors.tertiary.backgroundPressed,
        contentColor: Color = GenesisTheme.colors.tertiary.textDefault,
        hoveredContentColor: Color = GenesisTheme.colors.tertiary.textHovered,
        pressedContentColor: Color = GenesisTheme.colors.tertiary.textHovered,
        borderColor: Color = GenesisTheme.colors.tertiary.borderDefault,
    ) = GenesisButtonPriorityColors(
        containerColor = containerColor,
        hoveredContainerColor = hoveredContainerColor,
        pressedContainerColor = pressedContainerColor,
        contentColor = contentColor,
        hoveredContentColor = hoveredContentColor,
        pressedContentColor = pressedContentColor,
        borderColor = borderColor,
    )
}
