package themesizes

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/** Width of the bar graph's indicator line and of its canvas (`BarTopLabelIndicator`'s default). */
@Composable
fun GenesisTheme.lineIndicatorWidth(): Dp = 2.dp
