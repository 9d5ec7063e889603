/*
 * Resolves a flow navigation background choice to a colour, reading the current theme's surface
 * colours for Primary and Secondary and using Color.Transparent for Transparent.
 */
@file:JvmName("GenesisFlowNavigationDefaultsKt")

package life.league.genesis.core.component.flow.navigation.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * It reads GenesisTheme colours, so it can only be called from a composable.
 */
@Composable
internal fun GenesisFlowNavigationBackground.color(): Color {
    return when (this) {
        GenesisFlowNavigationBackground.Primary -> GenesisTheme.colors.surface.backgroundPrimary
        GenesisFlowNavigationBackground.Secondary -> GenesisTheme.colors.surface.backgroundSecondary
        GenesisFlowNavigationBackground.Transparent -> Color.Transparent
    }
}
