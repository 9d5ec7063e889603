package placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * Theme token of the colour an image shows while it loads (the programs library's stacked action
 * card paints its icon with it), written from its caller: the theme's loading-skeleton surface.
 */
val GenesisTheme.imagePlaceholderColor: Color
    @Composable get() = colors.surface.skeletonShimmerBackground
