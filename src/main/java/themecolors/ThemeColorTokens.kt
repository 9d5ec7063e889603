package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/* Theme colours that the pager, progress bars, cards and segmented buttons read. */

/** The theme's primary surface background. */
val GenesisTheme.backgroundPrimaryColor: Color
    @Composable get() = colors.surface.backgroundPrimary

/** The track behind a progress bar: the subdued border colour. */
@Composable
fun GenesisTheme.borderColor(): Color = colors.onSurface.borderSubdued

/** Plain text: the theme's primary text colour. */
@Composable
fun GenesisTheme.textColor(): Color = colors.onSurface.textPrimary

/** Text on a filled action: the reversed text colour. */
val GenesisTheme.textReversedColor: Color
    @Composable get() = colors.onSurface.textReversed

/** The colour of primary actions, read as a property. */
val GenesisTheme.actionPrimaryColor: Color
    @Composable get() = colors.interactive.actionPrimary

/** A secondary background behind labels: the theme's secondary surface. */
@Composable
fun GenesisTheme.backgroundColor(): Color = colors.surface.backgroundSecondary

object ThemeColorResolver {
    /** Plain text: the theme's primary text colour. */
    @Composable
    fun textColor(): Color = GenesisTheme.colors.onSurface.textPrimary
}

/** A masonry card's primary fill: the theme's primary card surface. */
object ThemeColorLookup {
    @Composable
    fun lookup(theme: GenesisTheme): Color = theme.colors.surface.cardPrimary
}
