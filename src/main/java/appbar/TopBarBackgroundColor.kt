package appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Theme token the forms library's top bars read: the bar sits on the screen's primary surface. */
@Composable
fun GenesisTheme.topBarBackgroundColor(): Color = colors.surface.backgroundPrimary
