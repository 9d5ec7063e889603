package themecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A loading spinner's colour: that of primary actions, the progress bar's own default. */
val GenesisTheme.progressIndicatorColor: Color
    @Composable get() = actionPrimaryColor()
