package actioncolor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The colour of primary actions, such as a filter chip's border and icon. */
@Composable
fun GenesisTheme.actionPrimaryColor(): Color = colors.interactive.actionPrimary
