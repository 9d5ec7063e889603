package pillbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * The border of a destructive secondary button at rest: the critical interactive border.
 */
@Composable
fun GenesisTheme.destructiveBorderColor(): Color = colors.interactive.borderCriticalDefault
