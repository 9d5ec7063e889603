package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The default background of interactive elements, as a retry label's text colour reads it. */
@Composable
fun GenesisTheme.backgroundDefaultColor(): Color = colors.interactive.backgroundDefault
