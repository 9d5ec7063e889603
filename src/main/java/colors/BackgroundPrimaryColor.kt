package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * The theme's primary surface background (what a selected secondary or tertiary button fills with).
 */
@Composable
fun GenesisTheme.backgroundPrimaryColor(): Color = colors.surface.backgroundPrimary
