package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The thick band between a journey day's sections: the theme's secondary background. */
@Composable
fun GenesisTheme.sectionDividerColor(): Color = colors.surface.backgroundSecondary
