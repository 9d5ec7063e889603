package borders

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/** An outlined card's border: the theme's thin border width, read as a property. */
val GenesisTheme.borderWidth: Dp
    @Composable get() = border.width.thin
