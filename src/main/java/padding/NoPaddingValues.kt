package padding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/** No padding on any side. */
@Composable
fun GenesisTheme.noPaddingValues(): PaddingValues = PaddingValues(spacing.none)
