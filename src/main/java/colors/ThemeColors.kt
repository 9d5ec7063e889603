package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Text colours of the error screen. */
object ThemeColors {
    /** The error screen's description under its heading. */
    @Composable
    fun descriptionColor(theme: GenesisTheme): Color = theme.colors.onSurface.textSubdued
}
