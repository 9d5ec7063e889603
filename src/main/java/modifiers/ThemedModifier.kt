package modifiers

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/** Paints the theme's primary surface behind a sheet's or screen's content. */
@Composable
fun Modifier.themedModifier(): Modifier = background(GenesisTheme.colors.surface.backgroundPrimary)

/** The themed modifier, for callers that hand the theme in. */
object GenesisThemeModifiers {
    @Composable
    fun themeModifier(theme: GenesisTheme, modifier: Modifier): Modifier =
        modifier.background(theme.colors.surface.backgroundPrimary)
}
