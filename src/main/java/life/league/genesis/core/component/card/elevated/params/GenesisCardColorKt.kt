/*
 * Maps each GenesisCardColor case to a surface color from the current GenesisTheme; being
 * composable, it can only be called during composition.
 */
@file:JvmName("GenesisCardColorKt")

package life.league.genesis.core.component.card.elevated.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisCardColor.toColor(): Color = when (this) {
    GenesisCardColor.Primary -> GenesisTheme.colors.surface.cardPrimary
    GenesisCardColor.Secondary -> GenesisTheme.colors.surface.cardSecondary
    GenesisCardColor.HighLight -> GenesisTheme.colors.surface.backgroundTertiary
}
