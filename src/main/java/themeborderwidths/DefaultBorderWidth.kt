package themeborderwidths

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/** The default border width of the theme: its thin border. */
val GenesisTheme.defaultBorderWidth: Dp
    @Composable get() = border.width.thin
