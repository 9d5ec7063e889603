package titlecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A title: the theme's primary text colour. */
@Composable
fun GenesisTheme.titleTextColor(): Color = colors.onSurface.textPrimary
