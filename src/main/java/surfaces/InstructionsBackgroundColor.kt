package surfaces

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Theme token of a form's instructions box: the secondary surface, set off from the page. */
@Composable
fun GenesisTheme.instructionsBackgroundColor(): Color = colors.surface.backgroundSecondary
