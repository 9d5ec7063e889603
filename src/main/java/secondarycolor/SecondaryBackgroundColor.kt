package secondarycolor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The background of secondary controls such as filter chips. */
@Composable
fun GenesisTheme.secondaryBackgroundColor(): Color = colors.secondary.backgroundDefault
