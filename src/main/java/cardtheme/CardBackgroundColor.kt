package cardtheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A card's background: the primary card surface. */
@Composable
fun GenesisTheme.cardBackgroundColor(): Color = colors.surface.cardPrimary
