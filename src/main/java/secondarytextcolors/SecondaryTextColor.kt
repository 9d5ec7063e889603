package secondarytextcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** Secondary text: the subdued text colour. */
val GenesisTheme.secondaryTextColor: Color
    @Composable get() = colors.onSurface.textSubdued
