package pillbutton

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/*
 * Theme tokens of the selectable rows and pill buttons of the capability screens.
 */

object ThemeColors {
    @Composable
    fun iconTint(theme: GenesisTheme): Color = theme.colors.onSurface.iconPrimary

    @Composable
    fun textColor(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary

    /** A progress tab section's heading: the primary text colour. */
    @Composable
    fun headingColor(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary

    /** Body text (a rewards program's overview links): the primary text colour. */
    @Composable
    fun primaryText(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary

    /** Secondary text (a rewards program group's points suffix): the subdued text colour. */
    @Composable
    fun getSecondaryTextColor(theme: GenesisTheme): Color = theme.colors.onSurface.textSubdued

    /** The fill of a progress row's bar: the colour of primary actions. */
    @Composable
    fun themeColor(theme: GenesisTheme): Color = theme.colors.interactive.actionPrimary

    /** The text on a badge: the primary text colour. */
    @Composable
    fun color(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary

    /** A card's label and overline (the program card's tag and caption): the subdued text colour. */
    @Composable
    fun labelColor(theme: GenesisTheme): Color = theme.colors.onSurface.textSubdued
}

object DefaultTertiaryColors {
    @Composable
    fun tertiaryText(theme: GenesisTheme): Color = theme.colors.onSurface.textSubdued

    @Composable
    fun color(theme: GenesisTheme): Color = theme.colors.onSurface.textSubdued

    @Composable
    fun errorTextColor(theme: GenesisTheme): Color = theme.colors.onSurface.textCritical
}

/** The width of a row's border. */
object BorderColorResolver {
    @Composable
    fun resolve(theme: GenesisTheme): Dp = theme.border.width.thin
}

object IconResolver {
    @DrawableRes
    @Composable
    fun chevronRight(theme: GenesisTheme): Int = theme.icons.`interface`.chevronRight
}

object DefaultSettingsLambda {
    @DrawableRes
    @Composable
    fun chevronIcon(theme: GenesisTheme): Int = theme.icons.`interface`.chevronRight
}

@Composable
fun borderWidth(theme: GenesisTheme): Dp = theme.border.width.thin

@Composable
fun tertiaryColor(theme: GenesisTheme): Color = theme.colors.onSurface.textSubdued

@Composable
fun GenesisTheme.defaultTertiaryColor(): Color = colors.onSurface.textSubdued

@Composable
fun GenesisTheme.secondarySmallTextColor(): Color = colors.onSurface.textSubdued

@Composable
fun getHeadingTextColor(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary

@DrawableRes
@Composable
fun GenesisTheme.resolveTrailingIcon(): Int = icons.`interface`.chevronRight

/** The content of a danger button with no fill: the critical text colour. */
val GenesisTheme.tertiaryContentColor: Color
    @Composable get() = colors.onSurface.textCritical

/** The text field's text, cursor and icons: the theme's primary text colour. */
@Composable
fun GenesisTheme.themeColor(): Color = colors.onSurface.textPrimary

@Composable
@JvmName("tertiaryColorOf")
fun GenesisTheme.tertiaryColor(): Color = tertiaryColor(this)

/** Plain text: the theme's primary text colour, read as a property or a call. */
val GenesisTheme.textColor: Color
    @Composable get() = colors.onSurface.textPrimary

@Composable
fun GenesisTheme.getPrimaryTextColor(): Color = colors.onSurface.textPrimary

@Composable
fun GenesisTheme.headingTextColor(): Color = colors.onSurface.textPrimary

/** An axis label: the subdued text colour. */
@Composable
fun GenesisTheme.labelColor(): Color = colors.onSurface.textSubdued

/** A settings row's text: the theme's primary text colour. */
@Composable
fun GenesisTheme.textTokenColor(): Color = colors.onSurface.textPrimary
