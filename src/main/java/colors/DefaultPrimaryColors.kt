package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The backgrounds the dental and medication forms' select menus read: the theme's primary surface. */
object DefaultPrimaryColors {
    @Composable
    fun backgroundColor(theme: GenesisTheme): Color = theme.colors.surface.backgroundPrimary

    @Composable
    fun primaryBackground(theme: GenesisTheme): Color = theme.colors.surface.backgroundPrimary

    @Composable
    fun primary(theme: GenesisTheme): Color = theme.colors.surface.backgroundPrimary
}

/** The dental form's select menu background: the theme's primary surface. */
@Composable
fun GenesisTheme.getDefaultPrimaryColorWithState(): Color = colors.surface.backgroundPrimary
