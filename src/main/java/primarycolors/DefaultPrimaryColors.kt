package primarycolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Text on a primary (filled) button: the theme's reversed text colour. */
object DefaultPrimaryColors {
    @Composable
    fun primaryButtonColor(theme: GenesisTheme): Color = theme.colors.onSurface.textReversed
}
