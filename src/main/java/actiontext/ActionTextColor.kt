package actiontext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Text actions and their chevron on the health profile's banners: the theme's primary action colour. */
@Composable
fun GenesisTheme.actionTextColor(): Color = colors.interactive.actionPrimary
