package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The fill of a badge (masonry text and card badges): the theme's secondary surface background. */
@Composable
fun GenesisTheme.badgeColors(): Color = colors.surface.backgroundSecondary
