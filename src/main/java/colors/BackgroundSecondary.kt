package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The band behind a rewards program's activities section header: the secondary surface. */
val GenesisTheme.backgroundSecondary: Color
    @Composable get() = colors.surface.backgroundSecondary
