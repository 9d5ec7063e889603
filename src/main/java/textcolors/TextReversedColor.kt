package textcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Text on a filled action: the reversed text colour. */
val GenesisTheme.textReversedColor: Color
    @Composable get() = colors.onSurface.textReversed
