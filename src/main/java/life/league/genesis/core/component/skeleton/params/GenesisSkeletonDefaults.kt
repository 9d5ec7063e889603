package life.league.genesis.core.component.skeleton.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * Kotlin form of GenesisSkeletonDefaults.java (its compiled rendering, which Kotlin callers
 * cannot call): the shimmer band is 220 dp wide and its colours come from the theme's surface.
 */
@Immutable
object GenesisSkeletonDefaults {
    internal val gradientWidth: Dp = 220.dp

    @Composable
    fun colors(
        shimmerOverlay: Color = GenesisTheme.colors.surface.skeletonShimmerOverlay,
        shimmerBackground: Color = GenesisTheme.colors.surface.skeletonShimmerBackground,
    ): GenesisSkeletonColors = GenesisSkeletonColors(shimmerOverlay, shimmerBackground)
}
