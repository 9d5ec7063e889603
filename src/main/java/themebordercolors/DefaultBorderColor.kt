package themebordercolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The default border colour of the theme: its on-surface default border. */
val GenesisTheme.defaultBorderColor: Color
    @Composable get() = colors.onSurface.borderDefault
