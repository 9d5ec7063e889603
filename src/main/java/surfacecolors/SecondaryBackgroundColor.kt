package surfacecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A card's secondary surface: the theme's secondary background. */
val GenesisTheme.secondaryBackgroundColor: Color
    @Composable get() = colors.surface.backgroundSecondary
