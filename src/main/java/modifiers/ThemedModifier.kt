package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cardstyle.cardPaddingValues
import life.league.genesis.core.theme.GenesisTheme

/** Paints the theme's primary surface behind a sheet's or screen's content. */
@Composable
fun Modifier.themedModifier(): Modifier = background(GenesisTheme.colors.surface.backgroundPrimary)

/** The themed modifier, for callers that hand the theme in. */
object GenesisThemeModifiers {
    @Composable
    fun themeModifier(theme: GenesisTheme, modifier: Modifier): Modifier =
        modifier.background(theme.colors.surface.backgroundPrimary)

    /** The padding inside a card, read from the theme handed in. */
    object CardPaddingValues {
        @Composable
        fun get(theme: GenesisTheme): PaddingValues = theme.cardPaddingValues()
    }
}
