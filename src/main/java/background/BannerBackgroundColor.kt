package background

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The health profile's information banner (update your profile): the theme's secondary background. */
@Composable
fun GenesisTheme.bannerBackgroundColor(): Color = colors.surface.backgroundSecondary
