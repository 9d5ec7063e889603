package life.league.genesis.core.component.input.select.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.claims.presentation.widgets.InputBackgroundColors
import life.league.genesis.commons.compose.component.banner.BannerColors
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.theme.GenesisTheme

/**
 * Default styling values and builders for Genesis select inputs.
 */
@Immutable
object SelectInputDefaults {
    /**
     * Duration in milliseconds of the select input color animations.
     */
    const val AnimationDuration = 200

    /**
     * Default stroke width for select input borders.
     */
    val strokeWidth: Dp = 1.dp

    /**
     * Default size for select input loaders.
     */
    val loaderSize: Dp = 20.dp

    /**
     * Default size for select input leading icons.
     */
    val leadingIconSize: Dp = 24.dp

    /**
     * Default size for select input dropdown indicators.
     */
    val dropDownIndicatorSize: Dp = 20.dp

    /**
     * Default size for select input selected item indicators.
     */
    val selectedItemIndicatorSize: Dp = 24.dp

    /**
     * Default minimum height for select dropdown menu items.
     */
    val menuItemMinHeight: Dp = 48.dp

    /**
     * Default minimum height for select inputs.
     */
    val selectInputMinHeight: Dp = 52.dp

    /**
     * Default height for select dropdown group dividers.
     */
    val menuGroupDividerHeight: Dp = 4.dp

    /**
     * Builds the default colors for a select input at the current input status.
     *
     * @param inputStatus The status used to resolve the default border color.
     * @param borderColor The border color when the input is enabled and not focused.
     * @param disabledBorderColor The border color when the input is disabled.
     * @param backgroundColor The input background color.
     * @param hoveredBackgroundColor The hovered input background color.
     * @param disabledBackgroundColor The disabled input background color.
     * @param loaderColor The loader color.
     * @param loaderColorDisabled The loader color when disabled.
     * @param focusedBorderColor The focused border color.
     * @param menuItemColor The menu item color.
     * @param disabledMenuItemColor The disabled menu item color.
     * @return Select input colors.
     */
    @Composable
    fun colors(
        inputStatus: GenesisInputStatus,
        borderColor: Color = borderColor(inputStatus = inputStatus),
        disabledBorderColor: Color = GenesisTheme.colors.input.borderDisabled,
        backgroundColor: Color = InputBackgroundColors.backgroundColor(GenesisTheme),
        hoveredBackgroundColor: Color = GenesisTheme.colors.input.backgroundHovered,
        disabledBackgroundColor: Color = BannerColors.disabledBackgroundColor(GenesisTheme),
        loaderColor: Color = GenesisTheme.colors.interactive.actionPrimary,
        loaderColorDisabled: Color = GenesisTheme.colors.interactive.iconDisable,
        focusedBorderColor: Color = GenesisTheme.colors.interactive.focusInner,
        menuItemColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        disabledMenuItemColor: Color = GenesisTheme.colors.interactive.actionDisable,
    ): SelectInputColors = remember(
        borderColor,
        disabledBorderColor,
        backgroundColor,
        hoveredBackgroundColor,
        disabledBackgroundColor,
        loaderColor,
        loaderColorDisabled,
        focusedBorderColor,
        menuItemColor,
        disabledMenuItemColor,
    ) {
        // Cached per call site: a new instance is built only when one of the ten colors changes.
        // inputStatus is not a key itself and matters only through the default borderColor. For
        // example, switching inputStatus to a status with a different border color changes
        // borderColor(inputStatus) and rebuilds the colors. If a caller passes borderColor
        // explicitly, status changes rebuild nothing. Any color added to the constructor must also
        // be added to the remember keys, or the cached instance keeps the old value.
        DefaultSelectInputColors(
            borderColor = borderColor,
            disabledBorderColor = disabledBorderColor,
            backgroundColor = backgroundColor,
            hoveredBackgroundColor = hoveredBackgroundColor,
            disabledBackgroundColor = disabledBackgroundColor,
            loaderColor = loaderColor,
            loaderColorDisabled = loaderColorDisabled,
            focusedBorderColor = focusedBorderColor,
            menuItemColor = menuItemColor,
            disabledMenuItemColor = disabledMenuItemColor,
        )
    }
}
