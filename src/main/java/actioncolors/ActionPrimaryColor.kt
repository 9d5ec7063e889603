package actioncolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The colour of primary actions, read as a property. */
val GenesisTheme.actionPrimaryColor: Color
    @Composable get() = colors.interactive.actionPrimary
