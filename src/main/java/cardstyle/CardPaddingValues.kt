package cardstyle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/** The padding inside the cost breakdown card. */
@Composable
fun GenesisTheme.cardPaddingValues(): PaddingValues = PaddingValues(spacing.one)
