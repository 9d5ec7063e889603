package primarytextcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Primary text: the theme's primary text colour. */
val GenesisTheme.primaryTextColor: Color
    @Composable get() = colors.onSurface.textPrimary
