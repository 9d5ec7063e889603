package pillbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/** The width of a chip's or pill's border. */
@Composable
fun GenesisTheme.borderWidth(): Dp = border.width.thin
