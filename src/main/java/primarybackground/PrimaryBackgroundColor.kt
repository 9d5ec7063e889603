package primarybackground

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The fill of a primary button: the theme's primary background. */
val GenesisTheme.primaryBackgroundColor: Color
    @Composable get() = colors.primary.backgroundDefault
