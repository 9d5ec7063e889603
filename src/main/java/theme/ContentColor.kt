package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The colour of a status banner's title and description. */
@Composable
fun GenesisTheme.contentColor(): Color = colors.onSurface.textPrimary
