package life.league.genesis.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Theme colour tokens that components name instead of a colour path. */
enum class ThemeColors {
    BackgroundPrimary,
    TextPlaceholder,
}

/** The current theme's colour for a token; placeholder text takes the subdued text colour. */
@Composable
fun GenesisTheme.color(token: ThemeColors): Color = when (token) {
    ThemeColors.BackgroundPrimary -> colors.surface.backgroundPrimary
    ThemeColors.TextPlaceholder -> colors.onSurface.textSubdued
}
