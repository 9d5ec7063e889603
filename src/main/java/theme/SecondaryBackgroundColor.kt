package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The secondary background (the blocker screen's and the home toolbar's bars). */
val GenesisTheme.secondaryBackgroundColor: Color
    @Composable get() = colors.surface.backgroundSecondary
