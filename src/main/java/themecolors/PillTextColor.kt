package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The text colour of the health activity points pill. */
@Composable
fun GenesisTheme.pillTextColor(): Color = colors.onSurface.textPrimary
