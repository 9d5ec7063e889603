package themetext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Plain text: the theme's primary text colour. */
@Composable
fun GenesisTheme.textColor(): Color = colors.onSurface.textPrimary
