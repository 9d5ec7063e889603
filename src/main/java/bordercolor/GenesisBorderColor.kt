package bordercolor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The colour of dividers and of the range graph's frame: the theme's subdued border. */
val GenesisTheme.GenesisBorderColor: Color
    @Composable get() = colors.onSurface.borderSubdued
