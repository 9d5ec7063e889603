package selects

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Theme token of an open select menu in the forms library: the primary surface. */
@Composable
fun GenesisTheme.selectMenuBackgroundColor(): Color = colors.surface.backgroundPrimary
