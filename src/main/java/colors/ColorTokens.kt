package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/* Theme colours that tabs, progress bars, avatars and menus read, as a call or a property. */

/** The colour of primary actions. */
@Composable
fun GenesisTheme.actionPrimaryColor(): Color = colors.interactive.actionPrimary

val GenesisTheme.actionPrimaryColor: Color
    @Composable get() = actionPrimaryColor()

/** Text on a filled action: the reversed text colour. */
@Composable
fun GenesisTheme.textReversedColor(): Color = colors.onSurface.textReversed

/** The theme's secondary surface background. */
@Composable
fun GenesisTheme.getSecondaryBackgroundColor(): Color = colors.surface.backgroundSecondary

/** The default background of a control. */
val GenesisTheme.backgroundDefaultColor: Color
    @Composable get() = colors.interactive.backgroundDefault

/** Plain text: the theme's primary text colour. */
@Composable
fun GenesisTheme.textColor(): Color = colors.onSurface.textPrimary

/** The theme's primary surface background, read as a property. */
val GenesisTheme.backgroundPrimaryColor: Color
    @Composable get() = backgroundPrimaryColor()
