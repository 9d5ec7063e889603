/*
 * Gives the primary text colour of a theme passed in.
 */
package palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

object TextColors {
    /**
     * Returns the same token as the package's textColor(theme).
     */
    @Composable
    fun textPrimary(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary
}
