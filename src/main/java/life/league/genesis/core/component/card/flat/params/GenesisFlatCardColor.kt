/*
 * Maps each flat-card color option to a color, reading the theme's surface backgrounds during
 * composition and using plain transparency for Transparent.
 */
package life.league.genesis.core.component.card.flat.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisFlatCardColor.toColor(): Color = when (this) {
    GenesisFlatCardColor.Primary -> GenesisTheme.colors.surface.backgroundPrimary
    GenesisFlatCardColor.Secondary -> GenesisTheme.colors.surface.backgroundSecondary
    // HighLight uses the tertiary surface background.
    GenesisFlatCardColor.HighLight -> GenesisTheme.colors.surface.backgroundTertiary
    GenesisFlatCardColor.Transparent -> Color.Transparent
}
