package titletext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/*
 * Theme token of a card's title text (the program card's name), written from its caller.
 */
object TitleColors {
    @Composable
    fun titleColor(theme: GenesisTheme): Color = theme.colors.onSurface.textPrimary
}
