package formsupport

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Background of the dental form's in-page notice boxes: the secondary surface. */
@Composable
fun GenesisTheme.dialogBackgroundColor(): Color = colors.surface.backgroundSecondary
