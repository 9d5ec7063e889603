package thememodifier

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * Theme token of the empty activities history (written from its call in ActivitiesHistoryScreen):
 * the given modifier with the theme's secondary surface background, the colour of the card it sits on.
 */
object ThemeBackgroundModifier {
    @Composable
    fun background(theme: GenesisTheme, modifier: Modifier): Modifier =
        modifier.background(theme.colors.surface.backgroundSecondary)
}
