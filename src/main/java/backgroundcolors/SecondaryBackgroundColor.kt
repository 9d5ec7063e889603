/*
 * Reads the current theme's secondary surface background as a composable GenesisTheme property.
 */
package backgroundcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The theme's secondary surface background. */
val GenesisTheme.secondaryBackgroundColor: Color
    @Composable get() = colors.surface.backgroundSecondary
