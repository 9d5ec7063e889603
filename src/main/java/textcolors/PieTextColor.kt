package textcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The colour of the text inside the cost pie chart. */
@Composable
fun GenesisTheme.pieTextColor(): Color = colors.onSurface.textPrimary
