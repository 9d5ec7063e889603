/*
 * Holds default colors for surfaces: page backgrounds, cards including a disabled state, screen
 * headers and skeleton loading shimmer, as one value that callers override per property.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class GDSSurfaceColors(
    val backgroundPrimary: Color = Color(0xFFFFFFFF), // white
    val backgroundSecondary: Color = Color(0xFFF2F2F2),
    val backgroundTertiary: Color = Color(0xFFE8E8E8),
    val cardPrimary: Color = Color(0xFFF2F2F2),
    val cardSecondary: Color = Color(0xFFFFFFFF), // white
    val cardDisable: Color = Color(0xFFD7D7D7),
    val screenHeaderBackground: Color = Color(0xFFE8E8E8),
    val skeletonShimmerBackground: Color = Color(0xFFE7E7E7),
    val skeletonShimmerOverlay: Color = Color(0xFFFFFFFF), // white
)
