package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/* Written from its caller (the activity toolbox's exit dialog preview), as the other tokens here. */

/** Accent text: the theme's dark brand colour. */
val GenesisTheme.textAccentColor: Color
    @Composable get() = colors.decorative.brandPrimaryDark
