package captioncolor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** A caption: the subdued text colour. */
val GenesisTheme.captionColor: Color
    @Composable get() = colors.onSurface.textSubdued
