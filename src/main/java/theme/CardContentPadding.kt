package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/** The padding inside the claim details support card. */
@Composable
fun GenesisTheme.cardContentPadding(): PaddingValues = PaddingValues(spacing.oneAndHalf)
