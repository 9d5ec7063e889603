package pillbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme
import themecolors.progressIndicatorColor as themeProgressIndicatorColor

/** A loading spinner's colour, as themecolors gives it. */
val GenesisTheme.progressIndicatorColor: Color
    @Composable get() = themeProgressIndicatorColor
