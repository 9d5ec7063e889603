package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

object ThemeSecondaryColorProvider {

    /**
     * Returns the surface's secondary background colour.
     */
    @Composable
    @JvmStatic
    fun getSecondaryBackgroundColor(sp: GenesisTheme): Color = sp.colors.surface.backgroundSecondary
}

/** The same colour under the names the screens also use. */
typealias ThemeColorHelper = ThemeSecondaryColorProvider

@Composable
fun getSecondaryBackgroundColor(theme: GenesisTheme): Color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(theme)

@Composable
fun GenesisTheme.secondaryBackgroundColor(): Color = getSecondaryBackgroundColor(this)
