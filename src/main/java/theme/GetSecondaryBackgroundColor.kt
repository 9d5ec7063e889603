package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The secondary background in the function form the home toolbar calls (its own file: the property's getter has this JVM name). */
@Composable
fun GenesisTheme.getSecondaryBackgroundColor(): Color = secondaryBackgroundColor
