package backgrounds

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * The background that GenesisTheme paints behind its content: the theme's primary surface.
 */
@Composable
fun GenesisTheme.defaultBackgroundColor(): Color = colors.surface.backgroundPrimary
