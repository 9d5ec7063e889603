package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The background of the claims info banner. */
@Composable
fun GenesisTheme.fallbackColor(): Color = colors.surface.backgroundSecondary
