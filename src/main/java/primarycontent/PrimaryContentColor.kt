package primarycontent

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The text and icons on a primary button: the theme's primary text colour. */
val GenesisTheme.primaryContentColor: Color
    @Composable get() = colors.primary.textDefault
