package cardtitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A card's title: the theme's primary text colour. */
@Composable
fun GenesisTheme.defaultTitleColor(): Color = colors.onSurface.textPrimary
